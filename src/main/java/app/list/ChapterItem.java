/*
 * A value holder for one chapter row: the key travels to Chapters as POSITION_SKEY, and the title
 * is what rows show and filters match.
 */
package app.list;

/**
 * One row of a chapter list: the chapter's key (kNbM, book N, chapter M) and its title.
 */
public class ChapterItem {
    public final String key;
    public final String name;

    public ChapterItem(String key, String name) {
        this.key = key;
        this.name = name;
    }

    /**
     * The list's text filter matches this, so it is the title alone.
     */
    @Override
    public String toString() {
        return name;
    }
}
