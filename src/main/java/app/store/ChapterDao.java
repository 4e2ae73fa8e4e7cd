/*
 * Chapter storage keyed by class name: a stream of one class's rows, a bulk insert, and a delete
 * of every row for a class.
 */
package app.store;

import com.lorvavik.rsaggarwalclass7mathsolution.models.Chapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ChapterDao {
    Observable<List<Chapter>> getChaptersByClass(String currentClass);

    Completable insertChapters(List<Chapter> chapters);

    Completable deleteChaptersByClass(String currentClass);
}
