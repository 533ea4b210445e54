package ralretia.tech.hidegallery.framework

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.ActivityMainBinding
import ralretia.tech.hidegallery.framework.presentation.common.CommonViewModel
import ralretia.tech.hidegallery.framework.presentation.login.LoginFragment
import ralretia.tech.hidegallery.util.initCampaign

/**
 * The one activity: it holds the nav host, and locks the vault behind the calculator again
 * whenever it comes back on screen.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        private lateinit var firebaseAnalytics: FirebaseAnalytics

        fun logEvent(name: String) {
            firebaseAnalytics.logEvent(name, null)
        }

        fun logEvent(name: String, key: String, value: String) {
            firebaseAnalytics.logEvent(name, bundleOf(key to value))
        }
    }

    val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()

    private lateinit var binding: ActivityMainBinding

    private val commonViewModel: CommonViewModel by viewModels()

    // False only before the first start of a fresh launch, which opens on the calculator anyway.
    // A start after a stop, a rotation or a restore asks for the lock; CommonViewModel drops the
    // request once when hideNextLogin was set (camera, gallery, rotation).
    private var lockOnStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lockOnStart = savedInstanceState != null
        commonViewModel.showLogin.observe(this) { show ->
            if (show) {
                showLogin()
            }
        }
        initCampaign()
    }

    override fun onStart() {
        super.onStart()
        if (lockOnStart) {
            commonViewModel.setShowLogin(true)
        }
        lockOnStart = true
    }

    private fun showLogin() {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment).navController
        if (navController.currentDestination?.id != R.id.loginFragment) {
            navController.navigate(
                R.id.loginFragment,
                bundleOf(LoginFragment.KEY_TYPE_LOGIN to LoginFragment.TYPE_LOGIN)
            )
        }
        // Handled: a re-created activity must not take the old value for a new request.
        commonViewModel.setShowLogin(false)
    }
}
