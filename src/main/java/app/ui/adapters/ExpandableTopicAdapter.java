/*
 * Backs an expandable list of titled groups whose children are strings. groupTitles fixes the
 * group order, and each title is the key into childItems for that group's entries. Views are
 * inflated only when the list passes no view to reuse; in either case their text is then replaced.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lorvavik.rsaggarwalclass7mathsolution.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ExpandableTopicAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List<String> groupTitles;
    /**
     * Every title in groupTitles needs an entry here; a missing key makes getChild and
     * getChildrenCount throw NullPointerException through requireNonNull.
     */
    public final HashMap<String, List<String>> childItems;

    public ExpandableTopicAdapter(Context context, List<String> groupTitles, HashMap<String, List<String>> childItems) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childItems = childItems;
    }

    public Object getChild(int groupPosition, int childPosition) {
        return Objects.requireNonNull(childItems.get(groupTitles.get(groupPosition))).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        // IDs are plain positions, so they don't follow an item when the lists change, which
        // matches hasStableIds returning false.
        return childPosition;
    }

    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        String answer = (String) getChild(groupPosition, childPosition);
        if (view == null) {
            // Inflated without a parent, so the layout parameters on the layout's root aren't
            // applied.
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.expandable_list_item, null);
        }
        ((TextView) view.findViewById(R.id.lblListItem)).setText(answer);
        return view;
    }

    public int getChildrenCount(int groupPosition) {
        return Objects.requireNonNull(childItems.get(groupTitles.get(groupPosition))).size();
    }

    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    public int getGroupCount() {
        return groupTitles.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        String title = groupTitles.get(groupPosition);
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_header, null);
        }
        TextView textView = view.findViewById(R.id.lblListHeader);
        // Bold is set on every bind, so a reused header view always shows it.
        textView.setTypeface(null, Typeface.BOLD);
        textView.setText(title);
        return view;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
