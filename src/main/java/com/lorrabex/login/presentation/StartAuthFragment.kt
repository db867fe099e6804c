/*
 * Shows the first screen before login. If the preferences say a user is already logged in, it
 * opens the main screen. Otherwise it shows the current app language and offers navigation to the
 * login form, the language list or registration.
 */
package com.lorrabex.login.presentation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.lorrabex.mobcash.R

import common.BaseFragment
import app.core.FragmentStartAuthBinding
import common.Navigator
import common.StartAuthViewModel
import common.openMain

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StartAuthFragment : BaseFragment(FragmentStartAuthBinding::inflate) {

    val viewModel by viewModels<StartAuthViewModel>()

    @Inject
    lateinit var navigation: Navigator



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(viewModel.preferences.isLoggedIn()){
            navigation.openMain()
        }

        val language = viewModel.getAppLanguageUseCase.execute()
        getBinding().tvSelectLanguage.text = language


        getBinding().button.setOnClickListener {
            navigation.navigate(R.id.loginFragment, true, null)
        }

        getBinding().tvSelectLanguage.setOnClickListener {
           navigation.navigate(R.id.languagesFragment, true, null)
        }

        getBinding().tvCreateAccount.setOnClickListener {
            navigation.navigate(R.id.regisrarionFragment, true, null)
        }
    }

    /**
     * Throws if called when the view binding is null.
     */
    private fun getBinding() : FragmentStartAuthBinding {
        return binding!! as FragmentStartAuthBinding
    }
}
