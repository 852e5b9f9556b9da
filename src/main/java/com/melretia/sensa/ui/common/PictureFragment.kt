/*
 * Shows one picture per page with a bare ImageView built in code rather than inflated from a
 * layout, filled by Glide from the path argument.
 */
package com.melretia.sensa.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * One page of FullScreenPicturePagerFragment: the picture at the "picturePath" argument.
 */
class PictureFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val imageView = ImageView(requireContext())
        // Glide.with(this) ties the request to this fragment's lifecycle; a missing argument or
        // bundle passes an empty string rather than null.
        Glide.with(this)
            .load(arguments?.getString("picturePath") ?: "")
            .into(imageView)
        return imageView
    }
}
