/*
 * Backs an expandable list whose groups are the keys of a SparseArray, each key a string resource
 * id shown as the header, and whose children are that key's category items. Groups are addressed
 * by index through keyAt, so they appear in ascending key order. updateCategoryItems refills the
 * same array in place and then redraws.
 */
package com.melretia.sensa.ui.protect.ecosystem

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.melretia.sensa.R
import com.melretia.sensa.data.model.CategoryItem

/**
 * An adapter to display category items in an expandable list
 *
 * @param _context The context used to inflate views and load images
 * @param _listData The category items, keyed by the string resource of their group header
 * @param clickListener Called with the clicked category item
 */
class CategoryExpandableListViewAdapter(
        private val _context: Context,
        private val _listData: SparseArray<List<CategoryItem>>,
        val clickListener: ((CategoryItem) -> Unit),
) : BaseExpandableListAdapter() {

    /**
     * Maps the group index to its key first, because SparseArray lookups take keys, not indices.
     */
    override fun getChild(groupPosition: Int, childPosititon: Int): CategoryItem {
        return this._listData[_listData.keyAt(groupPosition)][childPosititon]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val categoryItem = getChild(groupPosition, childPosition)
        var view = convertView
        // Inflates a new row only when the list offers none to recycle; a recycled row is rebound
        // below like a new one.
        if (convertView == null) {
            val infalInflater = _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.ecosystem_expandable_list_item, null)
        }

        val tvListItem = view!!.findViewById<View>(R.id.tv_expandable_list_item) as TextView
        val ivListItem = view.findViewById<View>(R.id.iv_expandable_list_item) as ImageView

        tvListItem.text = categoryItem.title
        // A drawable id of 0 is treated as absent, so the image comes from imagePath; any nonzero
        // id is loaded as a resource.
        if (categoryItem.drawable == 0) Glide.with(_context).load(categoryItem.imagePath).into(ivListItem) else Glide.with(_context).load(categoryItem.drawable).into(ivListItem)

        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        view.setOnClickListener {
            clickListener(categoryItem)
        }

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return this._listData[_listData.keyAt(groupPosition)].size
    }

    override fun getGroup(groupPosition: Int): Int {
        return _listData.keyAt(groupPosition)
    }

    override fun getGroupCount(): Int {
        return _listData.size()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // The group value is the header's string resource id, which getString turns into text.
        val headerTitle = getGroup(groupPosition) as Int

        var view = convertView
        if (convertView == null) {
            val infalInflater = _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.ecosystem_expandable_list_header, null)
        }

        val tvListHeader = view!!.findViewById<View>(R.id.tv_expandable_list_header) as TextView
        tvListHeader.text = _context.getString(headerTitle)

        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Refills the adapter's own array instead of replacing the reference, so the array given to
     * the constructor is emptied and refilled as well.
     */
    fun updateCategoryItems(categoryItems: SparseArray<List<CategoryItem>>) {
        _listData.clear()

        for (i in 0 until categoryItems.size()) {
            val key: Int = categoryItems.keyAt(i)
            val items: List<CategoryItem> = categoryItems.get(key)
            // The keys arrive in ascending order from keyAt, so each append adds to the end.
            _listData.append(key, items)
        }

        notifyDataSetChanged()
    }
}
