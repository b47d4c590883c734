/*
 * Shows one intro page: newInstance stores an optional InteractiveData in the arguments under
 * "data", and onCreateView reads it back to set the binding's animation file name and title text.
 * With null data, both receive null.
 */
package io.swit.functions.login.interactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.AnimatedTextBinding
import app.interactive.InteractiveData

class InteractiveFragment : Fragment() {
    companion object FACTORY {
        fun newInstance(data: InteractiveData?) = InteractiveFragment().apply{
            arguments = Bundle().apply {
                putParcelable("data", data)
            }
        }
    }

    private lateinit var binding: AnimatedTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The key must match the one written in newInstance. A fragment created without arguments
        // also yields null here.
        val loginData: InteractiveData? = arguments?.getParcelable("data")
        binding = AnimatedTextBinding.inflate(inflater, container).apply {
            animation.setAnimation(loginData?.animationFileName)
            text.text = loginData?.title
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
