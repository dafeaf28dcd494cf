/*
 * Holds a scene's header, item list, options and label in final fields. The constructor keeps the
 * list reference it is given rather than a copy, so later changes to that list still show through.
 */
package app.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SceneState {

    public static final int DEFAULT_FLAG = 0;

    public final SceneHeader header;
    public final List<SceneItem> items;
    public final SceneOptions options;
    public final String label;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public SceneState(
            SceneHeader header,
            List<SceneItem> items,
            SceneOptions options,
            String label) {
        this.header = header;
        this.items = items;
        this.options = options;
        this.label = label;
    }

    /**
     * Mutable holder for the values of a SceneState.
     */
    public static final class Builder {
        /**
         * Starts with a null header and options, an empty list and an empty label; items is final,
         * so entries are added to it rather than replacing it.
         */
        public SceneHeader header = null;
        public final ArrayList<SceneItem> items = new ArrayList<>();
        public SceneOptions options = null;
        public String label = "";

    }
}
