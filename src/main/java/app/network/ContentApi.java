package app.network;

import com.lorvavik.rsaggarwalclass7mathsolution.models.ChapterResponse;
import com.lorvavik.rsaggarwalclass7mathsolution.models.ExerciseResponse;

import l.k0.d_2;
import l.k0.p;

import io.reactivex.rxjava3.core.Observable;

/**
 * Paths are relative, so they resolve under the base URL that ContentRepository checks ends in a
 * slash.
 */
public interface ContentApi {
    @d_2("chapters")
    Observable<ChapterResponse> getChapters(@p("categoryId") String categoryId);

    @d_2("exercises")
    Observable<ExerciseResponse> getExercises(@p("categoryId") String categoryId, @p("chapterId") String chapterId);
}
