package com.fenriro.beilyton.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import moudle.view.SectionHeaderAdapter;

/**
 * Base adapter for sectioned data. Each section is a header row followed by its content rows.
 * Subclasses supply the section data and bind the header and child views.
 */
public abstract class SectionedAdapter extends BaseAdapter implements SectionHeaderAdapter
{
    // Base view types for header and child views.
    private static int headerViewTypeBase = 0;
    private static int childViewTypeBase = 0;

    /**
     * Lookup caches keyed by adapter position (itemSectionCache, positionCache) or by section
     * (rowCountCache). They stay valid only until notifyDataSetChanged or notifyDataSetInvalidated
     * clears them, so subclasses must call one of those after every data change, or counts and
     * positions go stale.
     */
    private SparseArray<Integer> itemSectionCache = new SparseArray<Integer>();
    private SparseArray<Integer> positionCache = new SparseArray<Integer>();
    private SparseArray<Integer> rowCountCache = new SparseArray<Integer>();
    /**
     * -1 means not computed yet. Any value of zero or more is returned as is.
     */
    private int cachedCount = -1;
    private int cachedSectionCount = -1;

    /**
     * Return number of Sections based on data source.
     *
     * @return number of sections
     */
    abstract public int computeSectionCount();

    /**
     * This method is overridden in subclass to retrieve number of rows for specified section in data source.
     *
     * @param section Query this section for row count
     * @return number of rows
     */
    abstract public int computeRowCount(int section);

    /**
     * Get number of cached sections in data source.
     *
     * @return original data source result of {@link #computeSectionCount()} on first call, then the cached value
     */
    private int getSectionCount()
    {
        // A negative result from computeSectionCount is never cached, so it is asked for again on
        // the next call.
        if (cachedSectionCount >= 0)
        {
            return cachedSectionCount;
        }

        cachedSectionCount = computeSectionCount();
        return cachedSectionCount;
    }

    /**
     * Get number of cached rows for specified section in data source.
     * Original data source's method {@link #computeRowCount(int)}'s result would be cached for later use.
     */
    private int getSectionRowCount(int i)
    {
        // SparseArray.get returns null for a section not asked yet, which tells a miss apart from
        // a cached count of 0.
        final Integer count = rowCountCache.get(i);
        if (count != null)
        {
            return count;
        }

        final int realCount = computeRowCount(i);
        rowCountCache.put(i, realCount);
        return realCount;
    }

    /**
     * Retrieve the header view of a section.
     *
     * @param section     The section to retrieve the header view from
     * @param convertView The old header view to reuse, if possible. You should check that this view is non-null and of an appropriate type before using.
     *                    If it is not possible to convert this view to display the correct data, this method can create a new view.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified section.
     */
    @Override
    abstract public View getHeaderView(int section, View convertView, ViewGroup parent);

    /**
     * This method is overrided in subclass to return objects for a specified section and position in data source.
     *
     * @return resulted object for specified section and position
     */
    abstract public Object getChild(int section, int position);

    /**
     * Get item id for a specified section and position in data source.
     */
    abstract public long getChildId(int section, int position);

    /**
     * Retrieve the child view of a section and position. If the children view are the same for all groups,
     * subclasse can override {@link #getChildViewType(int, int)} and {@link #getChildViewTypeCount()} to make this benefit
     * <p/>
     * The child position is 0-based and do NOT contain the header size.
     *
     * @param section     The section to retrieve the content view from
     * @param position    The child position within that section whose data we want
     * @param convertView The old content view to reuse, if possible
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified section and position
     */
    abstract public View getChildView(int section, int position, View convertView, ViewGroup parent);

    /**
     * Get view type count of child views.
     *
     * @see {@link #getChildViewType(int, int)}
     */
    public int getChildViewTypeCount()
    {
        return 1;
    }

    /**
     * Get view type count of header views.
     *
     * @see {@link #getHeaderViewType(int)}
     */
    public int getHeaderViewTypeCount()
    {
        return 1;
    }

    /**
     * If the children view are similar but only differ in number of columns or item size, you should rewrite this method and return the same type id.
     *
     * @see {@link #getChildViewTypeCount()}
     */
    public int getChildViewType(int section, int position)
    {
        return childViewTypeBase;
    }

    /**
     * If header views are same, override this method and return the same view type id.
     *
     * @see {@link #getHeaderViewTypeCount()}
     */
    @Override
    public int getHeaderViewType(int section)
    {
        return headerViewTypeBase;
    }

    /**
     * Get which section of data source the specified item locates in; If not found, 0 is returned.
     *
     * @param item indexed item position in the Adapter
     * @return section number that the item locate in.
     */
    @Override
    public final int getSection(int item)
    {
        Integer section = itemSectionCache.get(item);
        if (section == null)
        {
            int offset = 0;
            // Each section spans its row count plus one header. Example: sections with 2 and 3
            // rows put the header of section 0 at 0, its rows at 1-2, the header of section 1 at 3
            // and its rows at 4-6.
            for (int i = 0; i < getSectionCount(); i++)
            {
                int l = getSectionRowCount(i) + 1;
                int e = offset + l;
                if (offset <= item && item < e)
                {
                    section = i;
                    itemSectionCache.put(item, section);
                    break;
                }
                offset = e;
            }
            // Positions outside every section fall back to 0 and are not cached, so they are
            // searched again each time.
            if (section == null)
            {
                section = 0;
            }
        }
        return section;
    }

    /**
     * Get item's offset in its own section in data source; If not found, 0 is returned.
     */
    public int getPositionInSection(int item)
    {
        Integer position = positionCache.get(item);
        if (position == null)
        {
            int offset = 0;
            for (int i = 0; i < getSectionCount(); i++)
            {
                int s = offset;
                int l = getSectionRowCount(i) + 1;
                int e = offset + l;
                if (offset <= item && item < e)
                {
                    // Subtracting one skips the header, so the header itself yields -1. With the
                    // layout above, item 5 gives 5 - 3 - 1 = 1.
                    position = item - s - 1;
                    positionCache.put(item, position);
                    break;
                }
                offset = e;
            }
            if (position == null)
            {
                position = 0;
            }
        }
        return position;
    }

    /**
     * Get if the item at specified position is header view.
     */
    @Override
    public final boolean isHeaderPosition(int position)
    {
        // Not cached. Walks the sections until the position is reached or passed, so a position
        // past the last section returns false.
        int offset = 0;
        for (int section = 0; section < getSectionCount(); section++)
        {
            if (position == offset)
            {
                return true;
            }
            else if (position < offset)
            {
                return false;
            }
            else
            {
                // Moves offset past this section's header and rows to the next header.
                offset++;
                offset += getSectionRowCount(section);
            }
        }
        return false;
    }

    /**
     * Each section adds one header plus its rows. Zero sections give a count of 0, which is cached
     * like any other.
     */
    @Override
    final public int getCount()
    {
        if (cachedCount >= 0)
        {
            return cachedCount;
        }

        int c = 0;
        for (int i = 0; i < getSectionCount(); i++)
        {
            c += 1 + getSectionRowCount(i);
        }
        cachedCount = c;
        return cachedCount;
    }

    /**
     * For a header position getPositionInSection returns -1, so getChild must accept -1 as meaning
     * the header of that section.
     */
    @Override
    final public Object getItem(int position)
    {
        return getChild(getSection(position), getPositionInSection(position));
    }

    /**
     * The same -1 rule applies to getChildId.
     */
    @Override
    final public long getItemId(int position)
    {
        return getChildId(getSection(position), getPositionInSection(position));
    }

    /**
     * Header types are shifted past the child types so the two ranges never overlap. Child types
     * must lie in 0..getChildViewTypeCount()-1 and header types in 0..getHeaderViewTypeCount()-1,
     * or the result exceeds getViewTypeCount. With the defaults a child row is type 0 and a header
     * is type 1.
     */
    @Override
    final public int getItemViewType(int position)
    {
        if (this.isHeaderPosition(position))
        {
            return getChildViewTypeCount() + getHeaderViewType(getSection(position));
        }
        else
        {
            return getChildViewType(getSection(position), getPositionInSection(position));
        }
    }

    /**
     * ListView only hands back a convertView recycled from a row of the same view type, so each
     * binder receives a view of its own kind.
     */
    @Override
    final public View getView(int position, View convertView, ViewGroup parent)
    {
        if (this.isHeaderPosition(position))
        {
            return getHeaderView(getSection(position), convertView, parent);
        }
        else
        {
            return getChildView(getSection(position), getPositionInSection(position), convertView, parent);
        }
    }

    /**
     * Must stay equal to the number of distinct values getItemViewType can return.
     */
    @Override
    final public int getViewTypeCount()
    {
        return getChildViewTypeCount() + getHeaderViewTypeCount();
    }

    /**
     * Caches are cleared before super so observers that query counts again during the notification
     * see the new data.
     */
    @Override
    public void notifyDataSetChanged()
    {
        itemSectionCache.clear();
        positionCache.clear();
        rowCountCache.clear();
        cachedCount = -1;
        cachedSectionCount = -1;
        super.notifyDataSetChanged();
    }

    /**
     * Same cache reset as notifyDataSetChanged, done before observers are told.
     */
    @Override
    public void notifyDataSetInvalidated()
    {
        itemSectionCache.clear();
        positionCache.clear();
        rowCountCache.clear();
        cachedCount = -1;
        cachedSectionCount = -1;
        super.notifyDataSetInvalidated();
    }
}
