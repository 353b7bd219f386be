/*
 * Holds one candidate's label and the five integer attributes that CandidateFilter narrows on and
 * ranks by.
 */
package app.sdk.core.core.model;

public class PathCandidate {
    public int mode;
    public int kind;
    public int level;
    public String label;
    public int group;
    public int priority;

    /**
     * Arguments run label, priority, kind, group, mode, level, unlike the field order, so callers
     * must follow this signature.
     */
    public PathCandidate(String label, int priority, int kind, int group, int mode, int level) {
        this.label = label;
        this.priority = priority;
        this.kind = kind;
        this.group = group;
        this.mode = mode;
        this.level = level;
    }

    public int getMode() {
        return mode;
    }

    public int getKind() {
        return kind;
    }

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }

    public int getGroup() {
        return group;
    }

    public int getPriority() {
        return priority;
    }
}
