// Stand-in for Mixin's CallbackInfoReturnable.
package org.spongepowered.asm.mixin.injection.callback;

public record CallbackInfoReturnable<R>(R returnValue) {
	public R getReturnValue() {
		return returnValue;
	}
}
