// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/**
 * Runs tasks on the server's ticks, 20 a second. A delay of 0 runs on the next tick. A task that
 * throws is printed and the server goes on.
 */
public class BukkitScheduler {
	private final Map<Integer, long[]> times = new LinkedHashMap<Integer, long[]>();
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<Integer, Runnable>();
	private long tick;
	private int nextId = 1;

	/** Returns the task id; period -1 runs the task once. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		int id = nextId++;
		times.put(id, new long[] { tick + Math.max(1, delay), period });
		tasks.put(id, task);
		return id;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	public int runTaskLater(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	public void cancelTask(int id) {
		times.remove(id);
		tasks.remove(id);
	}

	public void cancelAllTasks() {
		times.clear();
		tasks.clear();
	}

	/** Runs one tick: every task that is due and not cancelled meanwhile. */
	public void tick() {
		tick++;
		for (Integer id : new ArrayList<Integer>(times.keySet())) {
			long[] time = times.get(id);
			if (time == null || time[0] > tick) continue;
			Runnable task = tasks.get(id);
			if (time[1] > 0) {
				time[0] += time[1];
			} else {
				cancelTask(id);
			}
			try {
				task.run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
