/*
 * Builds the storage and network pieces for chapter content and exposes them as Rx streams. The
 * constructor gets or creates the shared ExerciseDatabase under a class lock, builds the shared d0
 * once into ApiHolder, checks ContentApi and wraps it in a dynamic proxy, then fetches each DAO
 * from the database, creating it on first use under a lock on that database. The public methods
 * only add scheduling: work runs on the io scheduler and results arrive on the Android main
 * thread.
 */
package app.store;

import android.content.Context;

import c.t.o;

import com.lorvavik.rsaggarwalclass7mathsolution.models.Chapter;
import com.lorvavik.rsaggarwalclass7mathsolution.models.ChapterResponse;
import com.lorvavik.rsaggarwalclass7mathsolution.models.ExerciseDatabase;
import com.lorvavik.rsaggarwalclass7mathsolution.models.ExerciseDatabase_Impl;

import app.network.ApiHolder;
import app.network.ContentApi;

import com.google.gson.Gson;

import i.w;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import l.c0;
import l.d0;
import l.h_2;
import l.i0.a.g_2;
import l.i_2;
import l.u;
import l.y;

public class ContentRepository {
    public final ContentApi api;
    public final ExerciseDao exerciseDao;
    public final ChapterDao chapterDao;

    public ContentRepository(Context context) {
        Class databaseClass = ExerciseDatabase.class;
        ExerciseDatabase database;
        // Locking the class object makes the null check and the creation one step, so concurrent
        // constructors end up sharing one database instance.
        synchronized (databaseClass) {
            if (ExerciseDatabase.instance == null) {
                o.a builder = b.a.b.a.c_2.y(context.getApplicationContext(), databaseClass, "exercise_database");
                builder.j = false;
                builder.k = true;
                ExerciseDatabase.instance = (ExerciseDatabase) builder.b();
            }
            database = ExerciseDatabase.instance;
        }

        if (ApiHolder.retrofit == null) {
            y platform = y.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            Objects.requireNonNull("https://v2.content.example/api/v2/", "baseUrl == null");
            w.a urlBuilder = new w.a();
            urlBuilder.d(null, "https://v2.content.example/api/v2/");
            w baseUrl = urlBuilder.a();
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> segments = baseUrl.f;
            // The final path segment is empty only when the URL ends with a slash, which relative
            // paths such as chapters need in order to resolve beneath the base path instead of
            // replacing its last segment.
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            callAdapterFactories.add((l.e_2.a) Objects.requireNonNull(new g_2(null, true), "factory == null"));
            Gson gson = new Gson();
            converterFactories.add((h_2.a) Objects.requireNonNull(new l.j0.a.a(gson), "factory == null"));
            OkHttpClient client = new OkHttpClient();
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            // Adapter order is the g_2 factory first, then the platform defaults: l.g_2.a and the
            // i_2 wrapping the executor when platform.a is true, otherwise the i_2 alone.
            i_2 defaultAdapterFactory = new i_2(executor);
            adapterFactories.addAll(platform.a
                    ? Arrays.asList(new l.e_2.a[]{l.g_2.a, defaultAdapterFactory})
                    : Collections.singletonList(defaultAdapterFactory));
            // Capacity is exact: the one Gson-backed factory plus l.c_2, plus u.a when platform.a
            // is true, giving 3 entries, otherwise 2.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // l.c_2 goes ahead of the Gson-backed factory, and u.a, when added, goes last.
            allConverterFactories.add(new l.c_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(u.a) : Collections.emptyList());
            ApiHolder.retrofit = new d0(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories), executor, false);
        }
        d0 retrofit = ApiHolder.retrofit;

        // Validates the service interface before creating its proxy
        if (!ContentApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over ContentApi and every interface it extends, throwing if any of
        // them has a type parameter; ContentApi extends nothing, so the loop runs once.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ContentApi.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != ContentApi.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ContentApi.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // When retrofit.f is set, each declared method that is neither static nor, where
        // platform.a holds, a default method is passed to retrofit.b before the proxy is made.
        if (retrofit.f) {
            y platform = y.c;
            for (Method method : ContentApi.class.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on api is routed to the c0 handler built from the shared d0 and this
        // interface.
        api = (ContentApi) Proxy.newProxyInstance(ContentApi.class.getClassLoader(), new Class[]{ContentApi.class},
                new c0(retrofit, ContentApi.class));

        ExerciseDatabase_Impl impl = (ExerciseDatabase_Impl) database;
        ExerciseDao exercises;
        // Double-checked: the unlocked read skips the lock once a DAO exists, and the repeated
        // check under impl's lock keeps two threads from each creating one.
        if (impl.exerciseDao != null) {
            exercises = impl.exerciseDao;
        } else {
            synchronized (impl) {
                if (impl.exerciseDao == null) {
                    impl.exerciseDao = new ExerciseDaoImpl(impl);
                }
                exercises = impl.exerciseDao;
            }
        }
        exerciseDao = exercises;
        ChapterDao chapters;
        if (impl.chapterDao != null) {
            chapters = impl.chapterDao;
        } else {
            synchronized (impl) {
                if (impl.chapterDao == null) {
                    impl.chapterDao = new ChapterDaoImpl(impl);
                }
                chapters = impl.chapterDao;
            }
        }
        chapterDao = chapters;
    }

    /**
     * The query runs on the io scheduler and rows are delivered on the main thread; fetchChapters
     * and saveChapters follow the same pattern.
     */
    public Observable<List<Chapter>> getChapters(String currentClass) {
        return chapterDao.getChaptersByClass(currentClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ChapterResponse> fetchChapters(String categoryId) {
        return api.getChapters(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nothing is written until the returned Completable is subscribed, because the DAO defers its
     * work.
     */
    public Completable saveChapters(List<Chapter> chapters) {
        return chapterDao.insertChapters(chapters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
