/*
 * Shows a centered, title-less dialog that lists the species of one type and hands the tapped
 * species back to its parent fragment. newInstance stores the type in the arguments. onViewCreated
 * reads that type and asks SpecieListViewModel to load it, and the species LiveData then refills
 * the adapter in place. A tap calls the parent's SpecieListDialogListener and closes the dialog.
 */
package com.melretia.sensa.ui.info

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melretia.sensa.databinding.FragmentInfoSpecieSelectorBinding
import com.melretia.sensadb.model.Specie
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecieListDialogFragment : Hilt_SpecieListDialogFragment() {

    private val specieListViewModel: SpecieListViewModel by viewModels()
    private var _binding: FragmentInfoSpecieSelectorBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs in onCreateView, before the dialog's content is set, because a window feature
        // cannot be requested after that.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = FragmentInfoSpecieSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no activity attached the adapter is never set, and the observer below then skips
        // its updates through the nullable cast.
        activity?.let {
            binding.rvSpecies.layoutManager = LinearLayoutManager(it)
            binding.rvSpecies.adapter = SpecieListAdapter(emptyList()) { sp ->
                sendBackResult(sp)
                dismiss()
            }
        }

        // A missing arguments bundle or a missing key falls back to type 0.
        val type = arguments?.getInt(ARG_SPECIE_TYPE, 0) ?: 0
        specieListViewModel.getSpeciesByType(type)

        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        specieListViewModel.species.observe(viewLifecycleOwner) {
            val adapter = binding.rvSpecies.adapter as SpecieListAdapter?
            adapter?.apply {
                specieList = it
                this.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val window: Window? = dialog?.window
        // Size and gravity are applied here, once the dialog window exists, so the dialog wraps
        // its list and sits centered on screen.
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
    }

    private fun sendBackResult(specieSelected: Specie) {
        // Call back into the parent fragment that listens for the result
        val listener = parentFragment as SpecieListDialogListener
        listener.onSpecieSelected(specieSelected)
        dismiss()
    }

    companion object {
        private const val ARG_SPECIE_TYPE = "specieType"

        fun newInstance(type: Int): SpecieListDialogFragment {
            val fragment = SpecieListDialogFragment()
            val args = Bundle()
            args.putInt(ARG_SPECIE_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    interface SpecieListDialogListener {
        fun onSpecieSelected(specieSelected: Specie)
    }
}
