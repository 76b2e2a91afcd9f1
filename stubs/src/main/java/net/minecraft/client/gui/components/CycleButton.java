// Stand-in for Minecraft's CycleButton.
package net.minecraft.client.gui.components;

import java.util.List;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final List<T> values;
    private final List<Component> labels;
    private int index;
    private OnValueChange<T> onValueChange;

    private CycleButton(List<T> values, List<Component> labels, int index) {
        super(0, 0, 0, 0, labels.get(index));
        this.values = values;
        this.labels = labels;
        this.index = index;
    }

    public static Builder<Boolean> booleanBuilder(Component on, Component off, boolean initial) {
        return new Builder<>(new CycleButton<>(List.of(true, false), List.of(on, off), initial ? 0 : 1));
    }

    public T getValue() { return values.get(index); }

    @Override
    public void onPress() {
        index = (index + 1) % values.size();
        message = labels.get(index);
        onValueChange.onValueChange(this, getValue());
    }

    public static class Builder<T> {
        private final CycleButton<T> button;

        private Builder(CycleButton<T> button) { this.button = button; }

        // The stand-in always shows only the value's label.
        public Builder<T> displayOnlyValue() { return this; }

        /**
         * Width, height and message are ignored here, whereas Minecraft's CycleButton keeps the
         * message as its name.
         */
        public CycleButton<T> create(int x, int y, int width, int height, Component message, OnValueChange<T> onValueChange) {
            button.x = x;
            button.y = y;
            button.onValueChange = onValueChange;
            return button;
        }
    }

    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> button, T value);
    }
}
