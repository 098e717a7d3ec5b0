/*
 * Adapts a list of MainItem to a RecyclerView. Each row is inflated from item_main and given the
 * item's icon resource and name. Its clicks go to a callback that may be set at any time. The
 * adapter reads list directly, so changes to it appear only after the caller notifies the adapter.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.file.manager.tool.R
import model.MainItem

/** The home grid: one row (item_main) per category, its icon and name; a tap hands the item to itemClickListener. */
class MainItemAdapter(val list: ArrayList<MainItem>) : RecyclerView.Adapter<MainItemAdapter.ViewHolder>() {

    /**
     * Read at tap time, not at bind time, so setting or replacing it after rows are bound still
     * takes effect; while it is null, taps do nothing.
     */
    @JvmField
    var itemClickListener: ((MainItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_main, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.icLogo.setImageResource(item.icon)
        holder.tvName.text = item.name
        // The lambda captures the item at this position, so a recycled holder gets a fresh
        // listener on each bind.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(item) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Looks up its two views once, at creation, so each bind only sets their content.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icLogo: AppCompatImageView = view.findViewById(R.id.icLogo)
        val tvName: AppCompatTextView = view.findViewById(R.id.tvName)
    }
}
