// Stand-in for Mixin: runs a config's @Inject handlers at the TAIL of the stand-in game's methods.
package org.spongepowered.asm.mixin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Mixins {
	private static final Map<String, List<Method>> TAIL = new HashMap<>();

	public static void addConfiguration(String config) throws IOException {
		JsonObject json = read(config);
		JsonObject refmap = read(json.get("refmap").getAsString()).getAsJsonObject("mappings");
		for (JsonElement mixin : json.getAsJsonArray("mixins")) {
			String name = (json.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/');
			ClassNode node = new ClassNode();
			new ClassReader(Mixins.class.getResourceAsStream("/" + name + ".class").readAllBytes()).accept(node, 0);
			node.methods.removeIf(method -> method.name.equals("<init>"));
			node.methods.forEach(method -> {
				// Handlers become public static methods taking the target as a leading Object;
				// real Mixin merges them into the target class.
				method.access = Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC;
				method.desc = "(Ljava/lang/Object;" + method.desc.substring(1);
			});
			ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
			node.accept(writer);
			byte[] bytes = writer.toByteArray();
			Class<?> handlers = new ClassLoader(Mixins.class.getClassLoader()) {
				Class<?> define() {
					return defineClass(null, bytes, 0, bytes.length);
				}
			}.define();
			for (Method handler : handlers.getDeclaredMethods()) {
				// The @At value is never read; every handler runs as TAIL.
				for (String target : handler.getAnnotation(Inject.class).method()) {
					String reference = refmap.getAsJsonObject(name).get(target).getAsString();
					TAIL.computeIfAbsent(reference.substring(1, reference.indexOf('(')), key -> new ArrayList<>()).add(handler);
				}
			}
		}
	}

	public static <R> R tail(Class<?> owner, String method, R returnValue, Object... targetAndArguments) {
		Object[] arguments = Arrays.copyOf(targetAndArguments, targetAndArguments.length + 1);
		arguments[targetAndArguments.length] = new CallbackInfoReturnable<>(returnValue);
		for (Method handler : TAIL.getOrDefault(owner.getName().replace('.', '/') + ";" + method, List.of())) {
			try {
				// Handlers cannot change the returned value here.
				handler.invoke(null, arguments);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return returnValue;
	}

	private static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Mixins.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}
}
