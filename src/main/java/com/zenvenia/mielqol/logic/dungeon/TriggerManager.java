/*
 * Tracks, for each server level, which trigger receivers listen to each trigger number and which
 * dungeon block entities are loaded under each dungeon name. fire activates every receiver of a
 * number. resetDungeon raises a dungeon's reset version and pushes it to that dungeon's loaded
 * entities. Only the reset versions are saved, so both maps have to be rebuilt through register
 * and registerDungeonEntity.
 */
package com.zenvenia.mielqol.logic.dungeon;

import com.zenvenia.mielqol.blocks.dungeon.DungeonEntity;
import com.zenvenia.mielqol.blocks.dungeon.TriggerReceiverBlockEntity;
import com.zenvenia.mielqol.logic.ModAttachments;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.common.util.ValueIOSerializable;

public class TriggerManager implements ValueIOSerializable {
    private final ServerLevel level;

    public TriggerManager(IAttachmentHolder holder) {
        this.level = (ServerLevel) holder;
    }

    //triggerNumber -> list of receivers
    private final Map<Integer, List<TriggerReceiverBlockEntity>> receivers = new HashMap<>();

    /**
     * Keyed by dungeon name; holds only the entities that were registered and not yet
     * unregistered.
     */
    private final Map<String, Set<DungeonEntity>> loadedDungeonEntities = new HashMap<>();
    /**
     * Last reset version for each dungeon name; a missing name counts as 0.
     */
    private final Map<String, Integer> resetVersions = new HashMap<>();

    public void register(TriggerReceiverBlockEntity receiver) {
        // The key is read from the receiver at this moment, so if its number changes it must first
        // be unregistered under the old number.
        List<TriggerReceiverBlockEntity> list = receivers.computeIfAbsent(receiver.getParentTriggerNumber(), k -> new ArrayList<>());
        if (!list.contains(receiver)) {
            list.add(receiver);
        }
    }

    /**
     * triggerId must be the number the receiver was registered under; lists that become empty are
     * dropped, so receivers holds no empty entries.
     */
    public void unregister(TriggerReceiverBlockEntity receiver, int triggerId) {
        List<TriggerReceiverBlockEntity> list = receivers.get(triggerId);
        if (list != null) {
            list.remove(receiver);
            if (list.isEmpty()) {
                receivers.remove(triggerId);
            }
        }
    }

    public void fire(int triggerId) {
        List<TriggerReceiverBlockEntity> list = receivers.get(triggerId);
        if (list == null) {
            return;
        }

        for (TriggerReceiverBlockEntity receiver : list) {
            receiver.activate();
        }
    }

    public void registerDungeonEntity(DungeonEntity dungeonEntity) {
        String dungeonName = dungeonEntity.getDungeonName();
        loadedDungeonEntities.computeIfAbsent(dungeonName, ignored -> new HashSet<>()).add(dungeonEntity);
        // An entity that loads after a reset is still given that dungeon's current version.
        dungeonEntity.applyResetVersion(resetVersions.getOrDefault(dungeonName, 0));
    }

    public void unregisterDungeonEntity(DungeonEntity dungeonEntity, String dungeonName) {
        Set<DungeonEntity> dungeonEntities = loadedDungeonEntities.get(dungeonName);
        if (dungeonEntities == null) {
            return;
        }

        dungeonEntities.remove(dungeonEntity);
        if (dungeonEntities.isEmpty()) {
            loadedDungeonEntities.remove(dungeonName);
        }
    }

    public int resetDungeon(String dungeonName) {
        // merge starts a dungeon that was never reset at 1 and otherwise adds 1, for example 3
        // becomes 4.
        int resetVersion = resetVersions.merge(dungeonName, 1, Integer::sum);
        int resetCount = 0;

        // Iterates a copy of the set, so registrations or removals made during applyResetVersion
        // do not disturb the loop; only entities that return true are counted.
        for (DungeonEntity dungeonEntity : new ArrayList<>(loadedDungeonEntities.getOrDefault(dungeonName, Set.of()))) {
            if (dungeonEntity.applyResetVersion(resetVersion)) {
                resetCount++;
            }
        }

        // Sets this same instance as the level's attachment again after the version change.
        level.setData(ModAttachments.TRIGGER_MANAGER.get(), this);
        return resetCount;
    }

    @Override
    public void serialize(ValueOutput output) {
        var entries = output.list("reset_versions", ResetVersion.CODEC);
        resetVersions.forEach((dungeonName, version) -> entries.add(new ResetVersion(dungeonName, version)));
    }

    @Override
    public void deserialize(ValueInput input) {
        resetVersions.clear();
        for (ResetVersion entry : input.listOrEmpty("reset_versions", ResetVersion.CODEC)) {
            resetVersions.put(entry.dungeonName(), entry.version());
        }
    }

    private record ResetVersion(String dungeonName, int version) {
        private static final Codec<ResetVersion> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.STRING.fieldOf("dungeon_name").forGetter(ResetVersion::dungeonName),
                Codec.INT.fieldOf("version").forGetter(ResetVersion::version)
        ).apply(instance, ResetVersion::new));
    }
}
