package app.support;

/**
 * Marks the screen that handles chapter taps; ChapterAdapter holds it and opens chapters through
 * MainActivity.
 */
public interface ChapterSelectListener {
}
