/*
 * Shows the notification list as a tabbed pager and keeps it in step with an activity-scoped
 * ListViewState. onCreate starts the first load once per fragment instance, and onStart refreshes
 * the title each time the fragment becomes visible. onViewCreated wires the pager adapter, the tab
 * styling and a TabsMediator that links tabs to pages. It also registers a menu provider and two
 * fragment-result listeners. onDestroyView takes the mediator apart again, so a recreated view
 * starts from a fresh mediator.
 */
package com.lorrabex.notifications.presentation.fragments

import app.core.TabsBinding
import app.core.NotificationsPagerAdapter
import app.core.HiltBaseFragment
import app.core.NotificationsFragmentCallback
import app.core.NotificationsMenuProvider
import app.core.TabTitleColorListener
import app.core.ListViewState
import app.core.NavigationHost
import app.core.TabsMediator

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.notifications.R
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment :
    HiltBaseFragment<TabsBinding>(TabsBinding::inflate) {

    @Inject
    lateinit var translateStringHandler: TranslateStingHandler
    @Inject
    lateinit var navigation: NavigationHost
    /**
     * The view model is scoped to the activity, so its state outlives this fragment's view and can
     * be shared with other fragments of the same activity that ask for it.
     */
    val viewModel: ListViewState by activityViewModels()

    /**
     * Non-null only between onViewCreated and onDestroyView. It is nulled on teardown so no tab
     * layout or pager from a destroyed view stays referenced.
     */
    private var tabMediator: TabsMediator? = null


    lateinit var imageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in the fragment's scope, not the view's, so the load happens once per fragment
        // instance rather than once per view recreation.
        lifecycleScope.launch {
            viewModel.loadNotificationsByStatus()
        }

    }

    override fun onDestroyView() {
        // Detach the tab mediator: drop the adapter observer and both listeners
        tabMediator?.let { mediator ->
            val adapter = mediator.adapter
            // The observer can only be removed while the mediator still holds the adapter it was
            // registered on. The listeners are removed separately, because they belong to the tab
            // layout and the pager.
            if (adapter != null) {
                mediator.adapterObserver?.let(adapter::unregisterAdapterDataObserver)
                mediator.adapterObserver = null
            }
            mediator.tabSelectedListener?.let(mediator.tabLayout::removeOnTabSelectedListener)
            mediator.pageChangeCallback?.let(mediator.viewPager::unregisterOnPageChangeCallback)
            mediator.tabSelectedListener = null
            mediator.pageChangeCallback = null
            mediator.adapter = null
            mediator.attached = false
        }
        tabMediator = null

        // Makes the activity rebuild its options menu, since the provider added in onViewCreated
        // is tied to the view lifecycle that is now ending.
        requireActivity().invalidateMenu()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        lifecycleScope.launch {
            // onStart runs again on every return to the foreground, so the title is refreshed each
            // time.
            viewModel.updateNotificationsTitle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try {
            val pagerAdapter = NotificationsPagerAdapter(childFragmentManager, lifecycle, 0)
            binding!!.viewPager.adapter = pagerAdapter

            binding!!.viewPager.isUserInputEnabled = true

            binding!!.tabLayout.setBackgroundColor(binding!!.tabLayout.context.getColor(android.R.color.transparent))

            binding!!.tabLayout.tabMode = TabLayout.MODE_FIXED


            binding!!.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            binding!!.tabLayout.setTabRippleColorResource(android.R.color.transparent)


            // Built only after the pager has its adapter; onDestroyView later reads the adapter
            // back from the mediator to unregister its observer.
            tabMediator = TabsMediator(
                binding!!.tabLayout,
                binding!!.viewPager,
                NotificationsFragmentCallback(this, 1)
            )


            tabMediator?.attach()



            // Uses the view lifecycle scope, so observation stops when the view is destroyed and
            // starts anew with the next view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.observeNotifications()
            }

            binding!!.tabLayout.addOnTabSelectedListener(TabTitleColorListener(
                                com.lorrabex.base.R.color.accent_600,
                                R.id.text_tab_name,
                                binding!!.tabLayout,
                                com.lorrabex.base.R.color.notification_tab_title,
                                { }
            ))


        } catch (e: Exception) {
            // Tab setup errors are ignored
            e.message
        }
        // This sits outside the try, so the menu and result listeners are registered even when tab
        // setup throws.
        val callback = NotificationsMenuProvider(this)
        requireActivity().addMenuProvider(callback, viewLifecycleOwner)


        // Tied to the view lifecycle, so this listener is removed with the view and registered
        // again on each onViewCreated.
        parentFragmentManager.setFragmentResultListener(
            "KEY_PERIOD_RESULT",
            viewLifecycleOwner,
            NotificationsFragmentCallback(this, 2)
        )

        // Tied to the fragment itself, so this listener survives while the view is gone, for
        // example while NotificationDetails is on top. NotificationDetails posts this key from its
        // onDestroyView, and the result is delivered once this fragment is started again.
        parentFragmentManager.setFragmentResultListener(
            "notificationResult",
            this,
            NotificationsFragmentCallback(this, 0)
        )


    }

}
