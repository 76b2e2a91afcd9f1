// Stand-in for Minecraft's GoalSelector: each tick stops the goals that may not go on, then starts the usable ones.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Map<Integer, List<Goal>> goals = new TreeMap<>();
    private final Set<Goal> running = new HashSet<>();

    public void addGoal(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

    public void tick() {
        for (List<Goal> list : goals.values()) {
            for (Goal goal : list) {
                if (running.contains(goal) && !goal.canContinueToUse()) {
                    running.remove(goal);
                    goal.stop();
                }
                if (!running.contains(goal) && goal.canUse()) {
                    running.add(goal);
                    goal.start();
                }
            }
        }
    }
}
