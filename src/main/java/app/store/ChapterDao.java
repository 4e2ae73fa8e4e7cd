package app.store;

import com.lorvavik.rsaggarwalclass7mathsolution.models.Chapter;

import java.util.List;

/**
 * A null currentClass matches no rows, since SQL NULL never equals anything.
 */
public interface ChapterDao {
    e.a.a.b.d_2<List<Chapter>> getChaptersByClass(String currentClass);

    e.a.a.b.b_2 insertChapters(List<Chapter> chapters);

    e.a.a.b.b_2 deleteChaptersByClass(String currentClass);
}
