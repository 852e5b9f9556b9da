/*
 * Shows one information page: a picture loaded by Glide and a description text, both read from the
 * fragment's arguments. The companion's newInstance writes those arguments, onCreateView inflates
 * the binding, and onViewCreated reads the arguments and fills the views, so the binding has to
 * exist before onViewCreated runs.
 */
package com.melretia.sensa.ui.iteminformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.melretia.sensa.databinding.FragmentItemInformationBinding

class ItemInformationFragment : Fragment() {

    private var _binding: FragmentItemInformationBinding? = null

    /**
     * The non-null assertion throws if the binding is read before onCreateView has set it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentItemInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ARG_TITLE)
        // A missing argument, or no arguments bundle at all, falls back to an empty string instead
        // of null.
        val imagePath = arguments?.getString(ARG_IMAGE_PATH) ?: ""
        val description = arguments?.getString(ARG_DESCRIPTION) ?: ""

        Glide.with(this).load(imagePath).into(binding.ivItemPicture)
        binding.tvItemDescription.text = description
        binding.ivItemPicture.setOnClickListener {
            activity
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_IMAGE_PATH = "imagePath"
        private const val ARG_DESCRIPTION = "description"

        /**
         * Stores the three values in the arguments bundle under the keys above. onViewCreated
         * reads them back, and the system keeps them when it re-creates the fragment. The
         * description comes before the image path in the parameter list.
         */
        fun newInstance(title: String, description: String, imagePath: String): ItemInformationFragment {
            val f = ItemInformationFragment()

            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_IMAGE_PATH, imagePath)
            args.putString(ARG_DESCRIPTION, description)
            f.arguments = args

            return f
        }
    }
}
