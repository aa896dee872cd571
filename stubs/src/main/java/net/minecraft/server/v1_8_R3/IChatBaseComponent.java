// Stand-in for the Minecraft server's API (net.minecraft.server v1_8_R3), written for this plugin.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
	String getText();

	class ChatSerializer {
		/** Reads a chat component from lenient JSON, which YAML's flow style covers. */
		public static IChatBaseComponent a(String json) {
			final Object text = ((Map<?, ?>) new Yaml().load(json)).get("text");
			return new IChatBaseComponent() {
				public String getText() { return String.valueOf(text); }
			};
		}
	}
}
