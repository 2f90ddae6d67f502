// Stand-in of Minecraft's action result: the stack an item use hands back.
package net.minecraft.util;

public class ActionResult<T> {
    public final T result;

    private ActionResult(T result) {
        this.result = result;
    }

    public static <T> ActionResult<T> func_226250_c_(T result) {
        return new ActionResult<>(result);
    }
}
