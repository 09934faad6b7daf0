/*
 * Shows an about screen. The layout is inflated first, then once the view exists each of five
 * navigation rows gets an icon, a label and the host activity as its click handler. The user's
 * name and email are copied from the App singleton on every resume, so they pick up changes made
 * while the fragment was away.
 */
package com.lorvotro.earnmoney.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.earn.coin.earncoin.money.databinding.FragmentAboutBinding
import com.earn.money.earncoin.R
import com.lorvotro.earnmoney.activities.MainActivity
import com.lorvotro.earnmoney.app.App

class AboutAppFragment : Fragment() {

	/**
	 * Binds to the current view returned by onCreateView, so it must be read no earlier than
	 * onViewCreated; requireView() throws before that.
	 */
	val binding: FragmentAboutBinding get() = DataBindingUtil.bind<FragmentAboutBinding>(requireView())!!

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_about, container, false)
	}

	override fun onResume() {
		super.onResume()
		// requireView() succeeds here because onResume runs only after onCreateView has returned
		// the view.
		val name = requireView().findViewById<TextView>(R.id.nav_bar_display_name)
		val email = requireView().findViewById<TextView>(R.id.nav_bar_display_email)
		name.text = App.getInstance().fullname
		email.text = App.getInstance().email
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupNavItems()
	}

	/**
	 * binding is re-evaluated on each access, so each row block binds the view again. The share
	 * row only needs the host to be a View.OnClickListener, but the other casts throw
	 * ClassCastException unless the host is a MainActivity.
	 */
	private fun setupNavItems() {

		binding.navShare.run {
			icon.setImageResource(R.drawable.ic_share)
			text.setText(R.string.share)
			root.setOnClickListener(activity as View.OnClickListener)
		}


		binding.rateThisApp.run {
			icon.setImageResource(R.drawable.ic_star)
			text.setText(R.string.rate_this_app)
			root.setOnClickListener(activity as MainActivity)
		}

		binding.policy.run {
			icon.setImageResource(R.drawable.ic_privacy_policy)
			text.setText(R.string.policy)
			root.setOnClickListener(activity as MainActivity)
		}
		binding.contact.run {
			icon.setImageResource(R.drawable.ic_contact_us)
			text.setText(R.string.contact)
			root.setOnClickListener(activity as MainActivity)
		}


		binding.about.run {
			icon.setImageResource(R.drawable.ic_about)
			text.setText(R.string.about)
			root.setOnClickListener(activity as MainActivity)
		}
	}

	interface SignOutListener {
		fun onSignOut()
	}
}
