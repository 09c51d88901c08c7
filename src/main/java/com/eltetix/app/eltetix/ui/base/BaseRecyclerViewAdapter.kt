/*
 * Adapter whose list mixes items with null entries: a null shows a loading row with a visible
 * progress bar, while any other entry inflates the subclass's layout and is bound by bindItems.
 * Every change refreshes the whole list with notifyDataSetChanged.
 */
package com.eltetix.app.eltetix.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ListItemLazyLoadingBinding
import com.eltetix.app.eltetix.util.extensions.show

abstract class BaseRecyclerViewAdapter<T,VB:ViewDataBinding>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @LayoutRes
    abstract fun getLayout():Int
    abstract fun bindItems(holder:BaseViewHolder<VB>,position:Int)

    /**
     * A null entry stands for the loading row.
     */
    var items:MutableList<T?> = arrayListOf()
    var listener:((v:View,item:T?,position:Int)->Unit)?=null

    fun addItems(items:List<T?>){
        // The caller's list is stored, not copied, so the two share any later changes.
        this.items = items as MutableList<T?>
        notifyDataSetChanged()
    }
    fun removeItem(position: Int){
        this.items.removeAt(position)
        notifyDataSetChanged()
    }

    fun addItem(data:T?){
        this.items.add(data)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Example: [a, null] gives types 1 and 2, and the second shows the loading row.
        return if(items[position] == null) 2 else 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = (holder as BaseViewHolder<VB>)
        // A loading holder only needs its progress bar shown; bindItems never sees it.
        if(h.binding is ListItemLazyLoadingBinding){
            h.binding.progressBar.show()
        }
        else{
            bindItems(h,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if(viewType == 1){
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context),getLayout(),parent,false)
        BaseViewHolder(binding)
    } else{
        val binding = DataBindingUtil.inflate<ListItemLazyLoadingBinding>(LayoutInflater.from(parent.context),R.layout.list_item_lazy_loading,parent,false)
        // Type 2 holders carry a ListItemLazyLoadingBinding, which onBindViewHolder recognises by
        // its type.
        BaseViewHolder(binding as VB)
    }

    companion object {
        class BaseViewHolder<VB:ViewDataBinding>(val binding: VB):RecyclerView.ViewHolder(binding.root) {
        }
    }

}
