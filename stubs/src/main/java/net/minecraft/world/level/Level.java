// Stand-in for Minecraft's Level: block states, block entities and entities by position, plus recorded effects.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Level extends AttachmentHolder implements LevelAccessor {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    public int brightness = 15;
    public final List<Effect> effects = new ArrayList<>();

    public record Effect(Object what, Vec3 pos, int data) {}

    /**
     * Always false in this stub, unlike Minecraft, where a client-side level gives true.
     */
    @Override
    public boolean isClientSide() { return false; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
    public boolean isLoaded(BlockPos pos) { return true; }

    /**
     * The flags are ignored in this stub. Minecraft uses them to choose neighbour updates and
     * client syncing, and neither happens here.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = state.isAir() ? blocks.remove(pos) : blocks.put(pos, state);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null && (old == null || old.getBlock() != state.getBlock())) {
            blockEntities.remove(pos).setRemoved();
            blockEntity = null;
        }
        if (blockEntity != null) {
            blockEntity.setBlockState(state);
        } else if (state.getBlock() instanceof EntityBlock block && (blockEntity = block.newBlockEntity(pos, state)) != null) {
            setBlockEntity(blockEntity);
        }
        return !state.equals(old);
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public void setBlockEntity(BlockEntity blockEntity) {
        BlockEntity old = blockEntities.put(blockEntity.getBlockPos(), blockEntity);
        if (old != null && old != blockEntity) { old.setRemoved(); }
        blockEntity.setLevel(this);
        blockEntity.onLoad();
    }

    public boolean addFreshEntity(Entity entity) {
        if (entities.contains(entity)) { return false; }
        return entities.add(entity);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)).map(type::cast).toList();
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        return getEntitiesOfClass(Entity.class, box).stream().filter(e -> e != except && filter.test(e)).toList();
    }

    public List<Entity> getAllEntities() { return entities.stream().filter(e -> !e.isRemoved()).toList(); }
    public Difficulty getDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    /**
     * This only records the sound in effects, and the except entity, source, volume and pitch are
     * dropped. Minecraft sends the sound to nearby players instead.
     */
    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        effects.add(new Effect(sound, new Vec3(x, y, z), 0));
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockState state = blockEntity.getBlockState();
            if (!blockEntity.isRemoved() && state.getBlock() instanceof EntityBlock block) {
                BlockEntityTicker<BlockEntity> ticker = block.getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
                if (ticker != null) { ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity); }
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) { entity.tick(); }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
