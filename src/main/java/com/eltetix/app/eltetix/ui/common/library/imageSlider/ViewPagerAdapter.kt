/*
 * Supplies the pages of an image slider, one per SlideModel. instantiateItem inflates a page,
 * fills or hides its title bar, and loads the image with Picasso using the chosen scaling, rounded
 * corners, placeholder and error images. It then adds the page to the container and returns that
 * view as the page key, and destroyItem later removes the same view. A click on a page's image
 * reports that page's position to itemClickListener.
 */
package com.eltetix.app.eltetix.ui.common.library.imageSlider

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.denzcoskun.imageslider.transformation.RoundedTransformation
import com.eltetix.app.eltetix.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

internal class ViewPagerAdapter(
    context: Context,
    private var imageList: List<SlideModel>,
    private var radius: Int,
    private var errorImage: Int,
    private var placeholder: Int,
    private var titleBackground: Int,
    private var scaleType: Int,
    private var textAlign: String,
    private var imageSize: Boolean
) : PagerAdapter() {
    private var layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Set from outside; while it is null, image clicks do nothing.
     */
    var itemClickListener: ItemClickListener? = null

    override fun getCount(): Int {
        return imageList.count()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so plain equality matches a
        // page to its key.
        return view == obj
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast needs the root of the slider_adpter layout to be a RelativeLayout.
        container.removeView(`object` as RelativeLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = layoutInflater.inflate(R.layout.slider_adpter, container, false)
        val imageView = itemView.findViewById<View>(R.id.image_view) as ImageView
        val linearLayout = itemView.findViewById<View>(R.id.linear_layout) as LinearLayout
        val textView = itemView.findViewById<View>(R.id.text_view) as TextView
        // Without a title, the bar is made INVISIBLE, so it still keeps its space in the page.
        if (imageList.get(position).title != null) {
            textView.text = imageList[position].title
            linearLayout.setBackgroundResource(titleBackground!!)
            // Only the exact strings "RIGHT" and "CENTER" select those gravities; anything else,
            // including "right", falls back to left.
            textView.gravity =
                if (textAlign == "RIGHT") Gravity.RIGHT else if (textAlign == "CENTER") Gravity.CENTER else Gravity.LEFT
            linearLayout.gravity =
                if (textAlign == "RIGHT") Gravity.RIGHT else if (textAlign == "CENTER") Gravity.CENTER else Gravity.LEFT
        } else linearLayout.visibility = View.INVISIBLE
        // Either value can match and the crop test comes first, so adapter 3 with slide 2 gives
        // centerCrop; values outside 1 to 3 leave the request unfitted.
        var requestCreator: RequestCreator
        // imageUrl is used when it is set; otherwise imagePath must be non-null, or the assertion
        // throws.
        if (imageList[position].imageUrl == null) requestCreator =
            Picasso.get().load(imageList[position].imagePath!!) else requestCreator =
            Picasso.get().load(imageList[position].imageUrl!!)
        // The adapter's or the slide's scale type applies: 2 crops, 3 fits inside, 1 only fits
        if (scaleType == 2 || imageList[position].scaleType == 2
        ) requestCreator.fit()!!.centerCrop() else if (scaleType == 3 || imageList[position]
                .scaleType == 3
        ) requestCreator.fit()!!.centerInside() else if (scaleType == 1 || imageList[position]
                .scaleType == 1
        ) requestCreator.fit()
        val transformation = RoundedTransformation(radius!!)
        requestCreator.transform(transformation)!!.placeholder(placeholder!!)
            .error(errorImage!!)
            .into(imageView)
        container.addView(itemView)
        // Each page's listener captures its own position.
        imageView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemSelected(
                    position)
            }
        }

        // When imageSize is set, the image stretches to fill the whole page.
        if (imageSize) {
            imageView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
        return itemView
    }
}
