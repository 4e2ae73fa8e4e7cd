/*
 * Shows a numbered list of chapters from the item_grid_view layout, and ChapterViewHolder looks up
 * the views of each row. setChapters replaces the whole list with the given chapters and then
 * calls a_5.b(). Tapping a row passes its Chapter to MainActivity.openChapter, so the listener
 * given to the constructor must be a MainActivity.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.models.Chapter;

import app.support.ChapterSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.e_2 {
    /**
     * The adapter owns this list. setChapters copies the caller's elements in, so later changes to
     * the caller's list don't show until setChapters is called again.
     */
    public final List<Chapter> chapters = new ArrayList<>();
    public final ChapterSelectListener listener;

    public ChapterAdapter(ChapterSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int a() {
        return chapters.size();
    }

    @Override
    public void e(RecyclerView.a0 holder, int position) {
        ChapterViewHolder chapterHolder = (ChapterViewHolder) holder;
        Chapter chapter = chapters.get(position);

        // Numbers come from the row position, not from the Chapter, and start at 1: the first row
        // shows 1 whatever the data holds.
        chapterHolder.numberView.setText(String.valueOf(position + 1));
        chapterHolder.titleView.setText(chapter.getChapterName());
        chapterHolder.a_5.setOnClickListener(view ->
                ((MainActivity) listener).openChapter(chapter)
        );
    }

    @Override
    public RecyclerView.a0 f(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_view, parent, false);
        return new ChapterViewHolder(view);
    }

    public void setChapters(List<Chapter> chapters) {
        this.chapters.clear();
        this.chapters.addAll(chapters);
        a_5.b();
    }

    public static class ChapterViewHolder extends RecyclerView.a0 {
        public final TextView numberView;
        public final TextView titleView;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.chapter_no);
            titleView = itemView.findViewById(R.id.chapter_title);
        }
    }
}
