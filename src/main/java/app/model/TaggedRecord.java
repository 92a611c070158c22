/*
 * Defines a small holder of two strings whose printed form depends on the kind set by the
 * constructor chosen.
 */
package app.model;

/**
 * Two strings plus a kind tag; the kind selects the {@link #toString()} format.
 */
public final class TaggedRecord {
    public final int kind;
    public String first;
    public String second;

    /**
     * Both strings stay null until assigned, so kind 1 prints "RomInfo{name=null, version=null}"
     * until the fields are set.
     */
    public TaggedRecord(int kind) {
        this.kind = kind;
    }

    public TaggedRecord(String first, String second) {
        this(0);
        this.first = first;
        this.second = second;
    }

    /**
     * The first argument is not stored, and kind 3 has no case in toString, so these records print
     * in the Object default format.
     */
    public TaggedRecord(String unused, String first, String second) {
        this(3);
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // For example, first "a" and second "b" give "<Letter envelop=a body=b>".
                return new StringBuilder("<Letter envelop=")
                        .append(first).append(" body=").append(second).append('>').toString();
            case 1:
                return new StringBuilder("RomInfo{name=")
                        .append(first).append(", version=").append(second).append('}').toString();
            default:
                return super.toString();
        }
    }
}
