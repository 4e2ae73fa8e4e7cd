/*
 * Two GET requests resolved against the base URL set up in ContentRepository, each sending its
 * arguments as query parameters; ContentRepository calls them through a dynamic proxy.
 */
package app.network;

import com.lorvavik.rsaggarwalclass7mathsolution.models.ChapterResponse;
import com.lorvavik.rsaggarwalclass7mathsolution.models.ExerciseResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface ContentApi {
    @GET("chapters")
    Observable<ChapterResponse> getChapters(@Query("categoryId") String categoryId);

    @GET("exercises")
    Observable<ExerciseResponse> getExercises(@Query("categoryId") String categoryId, @Query("chapterId") String chapterId);
}
