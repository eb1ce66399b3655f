// Stand-in for Mixin's @Inject.
package org.spongepowered.asm.mixin.injection;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Inject {
	String[] method();

	At[] at();
}
