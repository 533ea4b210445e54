/*
 * Gives a ViewPager2 its three pages, each a new ItemSelectFragment built from its position when
 * FragmentStateAdapter first needs it.
 */
package ralretia.tech.hidegallery.framework.presentation.select.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.RequestManager

class SelectPagerAdapter(
    fragment: Fragment,
    val glide: RequestManager,

    ) : FragmentStateAdapter(fragment) {
    /**
     * Three pages, matching positions 0, 1 and 2 in ItemSelectFragment.
     */
    override fun getItemCount(): Int = 3

    /**
     * FragmentStateAdapter expects a new instance each time it calls this.
     */
    override fun createFragment(position: Int): Fragment = ItemSelectFragment.newInstance(position)


}
