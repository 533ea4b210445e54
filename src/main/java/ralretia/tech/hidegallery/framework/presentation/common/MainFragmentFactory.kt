/*
 * Creates the app's screens for the fragment manager, passing the injected Glide RequestManager
 * and PrefUtil into the constructors of the screens that need them. The fragment manager calls
 * instantiate with a class name both when navigating and when restoring fragments after
 * re-creation, so these dependencies are supplied in both cases. Class names that are not listed
 * fall through to the default FragmentFactory.
 */
package ralretia.tech.hidegallery.framework.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.bumptech.glide.RequestManager

import javax.inject.Inject

import ralretia.tech.hidegallery.framework.presentation.album.AlbumFragment
import ralretia.tech.hidegallery.framework.presentation.change_password.ChangePasswordFragment
import ralretia.tech.hidegallery.framework.presentation.email_recovery.EmailRecoveryFragment
import ralretia.tech.hidegallery.framework.presentation.firstlogin.EmailFragment
import ralretia.tech.hidegallery.framework.presentation.firstlogin.QuestionFragment
import ralretia.tech.hidegallery.framework.presentation.home.HomeFragment
import ralretia.tech.hidegallery.framework.presentation.login.LoginFragment
import ralretia.tech.hidegallery.framework.presentation.security.SecurityFragment
import ralretia.tech.hidegallery.framework.presentation.security_question.SecurityQuestionFragment
import ralretia.tech.hidegallery.framework.presentation.select.SelectFragment
import ralretia.tech.hidegallery.framework.presentation.setting.SettingFragment
import ralretia.tech.hidegallery.framework.presentation.splash.SplashFragment
import ralretia.tech.hidegallery.util.PrefUtil

class MainFragmentFactory
/**
 * Every fragment built by one factory gets the same RequestManager and PrefUtil objects, the ones
 * held in its fields.
 */
@Inject
constructor(
    private val glide: RequestManager,
    private var prefUtil: PrefUtil
) : FragmentFactory() {


    // Matches on the fully qualified class name. A new screen that takes constructor arguments
    // must get a branch here, because the default path below only works with a public no-argument
    // constructor and throws otherwise.
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            SplashFragment::class.java.name -> {
                SplashFragment(glide)
            }
            LoginFragment::class.java.name -> {
                LoginFragment(prefUtil)
            }
            SelectFragment::class.java.name -> {
                SelectFragment(glide, prefUtil)
            }
            QuestionFragment::class.java.name -> {
                QuestionFragment(prefUtil)
            }
            EmailFragment::class.java.name -> {
                EmailFragment(prefUtil)
            }
            SettingFragment::class.java.name -> {
                SettingFragment(glide)
            }
            ChangePasswordFragment::class.java.name -> {
                ChangePasswordFragment(prefUtil)
            }
            SecurityFragment::class.java.name -> {
                SecurityFragment(glide)
            }
            EmailRecoveryFragment::class.java.name -> {
                EmailRecoveryFragment(prefUtil)
            }
            SecurityQuestionFragment::class.java.name -> {
                SecurityQuestionFragment(prefUtil)
            }
            AlbumFragment::class.java.name ->{
                AlbumFragment(glide, prefUtil)
            }
            HomeFragment::class.java.name ->{
                HomeFragment(glide, prefUtil)
            }
            else -> {
                // For a class not listed above, the fragment is created through its no-argument
                // constructor, so it gets no injected dependencies.
                super.instantiate(classLoader, className)
            }
        }
    }
}
