/*
 * Binds a list of ScanItem entries into RecyclerView rows that show an icon, a name, a formatted
 * size and a selection marker. onCreateViewHolder inflates the row binding and captures the
 * parent's context. onBindViewHolder later uses that context to format sizes, so binding depends
 * on a holder having been created first. Selection is mirrored per position in a sparse array,
 * rebuilt from each item's selected flag at bind time. Row taps go to an ItemClickListener built
 * from the adapter, the item and its position.
 */
package app.ui.found

import android.content.Context
import android.text.format.Formatter
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.file.manager.tool.R
import com.bumptech.glide.Glide
import app.model.ScanItem
import databinding.ItemFoundBinding

class FoundFileAdapter(val list: ArrayList<ScanItem>) :
    RecyclerView.Adapter<FoundFileAdapter.ViewHolder>() {

    /**
     * Set only in onCreateViewHolder, and reading it before any holder exists throws.
     */
    private lateinit var mContext: Context
    @JvmField
    var itemListener: ((ScanItem, Int) -> Unit)? = null

    private val selectedPositions: SparseBooleanArray by lazy {
        SparseBooleanArray()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = ItemFoundBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Picks the image Glide shows if loading item.path fails, and any type string outside the
        // four codes gets the generic icon.
        val fallback = when (item.type) {
            "T_P" -> R.mipmap.ic_large_photo_pre
            "T_V" -> R.mipmap.ic_large_video_pre
            "T_F" -> R.mipmap.ic_large_file_pre
            "T_M" -> R.mipmap.ic_large_music_pre
            else -> R.mipmap.ic_large_other_pre
        }
        holder.binding.run {
            Glide.with(icLogo)
                .load(item.path)
                .error(fallback)
                .into(icLogo)
            tvName.text = item.name
            tvSize.text = Formatter.formatFileSize(mContext, item.size)
            icSelect.tag = position
            // Keep the selection state in sync with the item's flag
            if (item.selected) {
                selectedPositions.put(position, true)
            } else {
                selectedPositions.delete(position)
            }
            // Reads back the entry just written, so the marker always matches item.selected.
            icSelect.isSelected = selectedPositions[position, false]
            container.setOnClickListener(
                ItemClickListener(this@FoundFileAdapter, item, position)
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: ItemFoundBinding) :
        RecyclerView.ViewHolder(binding.root)
}
