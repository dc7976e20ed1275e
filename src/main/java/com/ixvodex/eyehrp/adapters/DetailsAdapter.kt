/*
 * Shows DetailsModel records in a RecyclerView and narrows them with a text search. memberlist
 * holds every record, and filteredNameList holds the rows currently shown. The Filter from
 * getFilter builds a new list from memberlist, and publishResults stores it in filteredNameList
 * and redraws. onBindViewHolder and getItemCount both read filteredNameList, so the visible rows
 * change only after a filter result is published.
 */
package com.ixvodex.eyehrp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvodex.eyehrp.R
import com.ixvodex.eyehrp.utils.DetailsModel
import java.util.Locale

class DetailsAdapter(
    var mContext: Context,
    list: ArrayList<DetailsModel>
) : RecyclerView.Adapter<DetailsAdapter.RVViewHolder>() , Filterable {
    var memberlist: ArrayList<DetailsModel> = list

    /**
     * Starts as the same list object as memberlist, so every record shows until a filter result is
     * published.
     */
    private var filteredNameList: List<DetailsModel>? = memberlist

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString: String = charSequence.toString()
                // This runs on the filter's worker thread, so the rows are only built here;
                // publishResults swaps them in on the main thread.
                var filteredResult = filteredNameList
                // An empty query restores the whole memberlist itself rather than a copy.
                if (charString.isEmpty()) {
                    filteredResult = memberlist
                } else {
                    val filteredList =
                        ArrayList<DetailsModel>()
                    // Each record is tested against IMEI 1, IMEI 2, CNIC and customer name in that
                    // order, and the else-if chain adds it at most once: with query "12", a record
                    // whose IMEI 1 and CNIC both contain "12" is added a single time.
                    for (details in memberlist) {
                        // Both the field and the query are lowercased with the default locale, so
                        // matching ignores case as that locale defines it.
                        if (details.reportedimei1.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(details)

                        } else if (details.reported_imei2.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(details)

                        } else if (details.reportedcnic.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(details)

                        } else if (details.reportedcustomer.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(details)

                        }
                        // This runs inside the loop, so filteredResult is reassigned on every
                        // item; when memberlist is empty it keeps its previous value.
                        filteredResult = filteredList
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredResult
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults
            ) {
                // The unchecked cast holds because performFiltering only stores filteredNameList,
                // memberlist or a new list of DetailsModel in values.
                filteredNameList = filterResults.values as List<DetailsModel>?
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Looks up the eight TextViews once per inflated row, so binding only has to set their text.
     */
    class RVViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reportedtype: TextView = itemView.findViewById(R.id.reportedtype)
        var reportedcustomer: TextView = itemView.findViewById(R.id.reportedcustomer)
        var reportedmobile: TextView = itemView.findViewById(R.id.reportedmobile)
        var reportedcnic: TextView = itemView.findViewById(R.id.reportedcnic)
        var reportedmake: TextView = itemView.findViewById(R.id.reportedmake)
        var reported_model: TextView = itemView.findViewById(R.id.reported_model)
        var reportedimei1: TextView = itemView.findViewById(R.id.reportedimei1)
        var reported_imei2: TextView = itemView.findViewById(R.id.reported_imei2)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RVViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.detailsadapter, viewGroup, false)
        return RVViewHolder(view)
    }

    override fun onBindViewHolder(rvViewHolder: RVViewHolder, position: Int) {

        // position indexes the filtered list, not memberlist, so it must stay in range of the
        // count from getItemCount.
        val details = filteredNameList!![position]

        rvViewHolder.reportedtype.text="Reported Type : ${details.reportedtype}"

        rvViewHolder.reportedcustomer.text="Customer Name : ${details.reportedcustomer}"
        rvViewHolder.reportedmobile.text="Reported Mobile : ${details.reportedmobile}"

        rvViewHolder.reportedcnic.text="CNIC : ${details.reportedcnic}"
        rvViewHolder.reportedmake.text="Reported Make : ${details.reportedmake}"

        rvViewHolder.reported_model.text="Model : ${details.reported_model}"
        rvViewHolder.reportedimei1.text="IMEI 1 : ${details.reportedimei1}"
        rvViewHolder.reported_imei2.text="IMEI 2 : ${details.reported_imei2}"


    }

    override fun getItemCount(): Int {
        // Counts only the filtered rows; publishResults calls notifyDataSetChanged after replacing
        // the list, so this count and the bound rows change together.
        return filteredNameList!!.size
    }
}
