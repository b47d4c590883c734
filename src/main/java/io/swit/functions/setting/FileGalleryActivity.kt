/*
 * Hosts the file gallery navigation graph and sets up a shared asset filter from the "data" bundle
 * of the launching intent. In initlView it registers a local receiver for background download
 * broadcasts. It then observes the view-flow data and builds a FileFilterData from the first
 * non-null entity and the intent extras. The download receiver turns each broadcast type into a
 * toast or an error dialog. That receiver stays registered until onDestroy.
 */
package io.swit.functions.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dialog.ErrorDialogs
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.ReceiverRegistry
import io.swit.R
import app.utils.unless
import error.DatabaseException
import error.ErrorDialog
import error.GenericException
import error.UnavailableException
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.FileFilterData
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FileGalleryActivity : BaseNavigation(), ArgumentsSource, ReceiverRegistry {
	override var layoutResource: Int? = R.layout.activity_asset_gallery_list

	/**
	 * Despite the name, this returns the navigation graph resource used by the base navigation
	 * class.
	 */
	override val count: Int
		get() = io.swit.R.navigation.nav_action_graph_file_gallery_list

	/**
	 * Despite the name, this returns the id of the navigation host container.
	 */
	override val size: Int
		get() = io.swit.R.id.main_navigation_host_container

	private val viewFlowViewModel by viewModel<ViewFlowViewModel>()

	private val assetViewModelDelegate by viewModel<AssetViewModel>()

	/**
	 * Built lazily once and then exposed through receivers, so every caller gets the same list and
	 * the same receiver instance.
	 */
	private val receiverFilters by lazy {
		arrayListOf<Pair<BroadcastReceiver, IntentFilter>>().apply {
			add(
				Pair(
					FileGalleryCloseReceiver(this@FileGalleryActivity),
					IntentFilter().apply {
						addAction("LEAVE_AND_DELETE")
					})
			)
		}
	}
	
	override fun initlView(savedInstanceState: Bundle?) {
		super.initlView(savedInstanceState)


		// This registration is paired with the unregister in onDestroy; the two must stay
		// together, or the receiver outlives the activity.
		LocalBroadcastManager.getInstance(this).registerReceiver(
			infoReceiver,
			IntentFilter().apply {
				addAction("backgroundDownloadInfoBroadcast")
			}
		)

		// Defaults to true when the bundle or key is missing. It is false only when "isFromCh" is
		// explicitly false and "isFromProject" is false or absent; for example, isFromCh=false
		// with isFromProject=true gives true.
		val isFromCh =
			(intent.getBundleExtra("data")?.getBoolean("isFromCh", true) ?: true) || (intent.getBundleExtra(
				"data"
			)?.getBoolean("isFromProject", false) ?: false)

		viewFlowViewModel.getChatViewFlowData(isFromCh).observe(
			this, Observer<ViewFlowEntity?> {
				if (it != null) {
					// A null entity is skipped. An empty or missing "wsDomain" extra falls back to
					// the entity's own value, and a missing "ch_id" becomes an empty list rather
					// than null.
					assetViewModelDelegate.initFilter(
						FileFilterData(
							viewFlowEntity = it,
							wsDomain = intent.getBundleExtra("data")?.getString("wsDomain")
								?.takeUnless { field -> field.isNullOrEmpty() } ?: it.wsDomain,
							userID = intent.getBundleExtra("data")?.getString("user_id"),
							boxName = intent.getBundleExtra("data")?.getString("box_name"),
							chID = listOfNotNull(intent.getBundleExtra("data")?.getString("ch_id")),
							prjID = intent.getBundleExtra("data")?.getString("prj_id")
						)
					)
				}
			}
		)
	}

	/**
	 * Dispatches on the "type" string of the "info" bundle. A missing type becomes "", matches no
	 * branch and does nothing, as do unknown types.
	 */
	private val infoReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			intent?.let {
				val infoBundle = it.getBundleExtra("info")
				infoBundle?.let { bundle ->
					when (bundle.getString("type") ?: "") {
						"DOWNLOAD_PREPARE", "DOWNLOAD_ALREADY" -> {
							unless(this@FileGalleryActivity) {
								Toast.makeText(
									this@FileGalleryActivity,
									R.string.preparing_images,
									Toast.LENGTH_SHORT
								).show()
							}
						}
						"DOWNLOAD_SUCCESS" -> {
							unless(this@FileGalleryActivity) {
								Toast.makeText(
									this@FileGalleryActivity,
									R.string.successfully_downloads,
									Toast.LENGTH_SHORT
								).show()
							}
						}
						"DOWNLOAD_ERROR" -> {
							unless(this@FileGalleryActivity) {
								// Picks the dialog from the "throwable_type" string. Any value not
								// listed, including a missing one, only shows a toast.
								when (bundle.getString("throwable_type") ?: "") {
									"malware" -> {
										ErrorDialog.show(
											GenericException(), this@FileGalleryActivity,
											Pair(R.string.dialog_denied_title, NoOpAction),
										)
									}
									"ekm" -> {
										ErrorDialog.show(
											DatabaseException(), this@FileGalleryActivity,
											Pair(R.string.dialog_denied_title, NoOpAction2)
										)
									}
									"prevented" -> {
										ErrorDialogs.showErrorDialog(
											this@FileGalleryActivity,
											4011,
											R.string.dialog_denied_title
										)
									}
									else -> {
										// Uses the application context, so the toast does not
										// depend on this activity's context.
										Toast.makeText(
											SwitApplication.instance.applicationContext,
											UnavailableException().message ?: "Not Defined",
											Toast.LENGTH_SHORT
										).show()
									}
								}

							}
						}

						"DOWNLOAD_PREVENTED" -> {
							unless(this@FileGalleryActivity) {
								ErrorDialogs.showErrorDialog(
									this@FileGalleryActivity,
									4011,
									R.string.dialog_denied_title
								)
							}
						}
					}
				}
			}
		}
	}

	override val extras: Bundle?
		get() = intent.getBundleExtra("data")

	override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>>
		get() = receiverFilters

	override fun onPause() {
		super.onPause()
		// Passing zero for both animations turns off the transition when the activity is paused.
		overridePendingTransition(0, 0)
	}

	override fun onDestroy() {
		super.onDestroy()
		LocalBroadcastManager.getInstance(this).unregisterReceiver(infoReceiver)
	}
}
