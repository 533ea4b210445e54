/*
 * Acts on the name entered in the add-album dialog. It creates the album through
 * albumActionViewModel.addAlbum, appends it to listAlbum and sets prefUtil.isShowAdd. It then
 * follows up by isStatus: 0 launches the camera, 1 launches video capture and 2 calls
 * nextFragmentSelect with the new id. A non-empty name that clashes with an existing album first
 * shows a rename-exist dialog and adds the album under the unique name. A free name is added after
 * a 100 ms main-thread delay, and an empty name goes straight to addAlbum.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.os.Handler
import android.os.Looper
import android.util.Log

import ralretia.tech.hidegallery.util.DialogUtils

/**
 * Any isStatus other than 0, 1 or 2 still creates and lists the album, but nothing follows.
 */
class HomeFragmentAddAlbumCallback(private val homeFragment: HomeFragment,private val isStatus: Int) :
    (String) -> Unit {
    override fun invoke(name: String) {
        if (name.isNotEmpty()) {
            // Analytics run for every non-empty name before the clash check, so they are logged
            // even if the dialog adds nothing.
            homeFragment.logParams("Home_import_diaChoose_param") {
                param("Choose_Name", "NewAlbum")
            }
            homeFragment.logEvent("Home_import_dia_OK_tap")

            // A unique name differing from the entered name means it clashes with an album in listAlbum, so the
            // user must confirm first.
            if (name != homeFragment.getUniqueNameFile(name, homeFragment.listAlbum)) {
                Log.d("dat12345", "b")

                // With no context attached, no dialog is shown and no album is created.
                homeFragment.context?.let {
                    // The first action is empty, so only the second one adds an album; the last
                    // two arguments are the entered name and the suggested unique name.
                    DialogUtils.showDialogRenameExist(
                        it,
                        { },
                        {
                            // The album is added under the unique name the dialog shows.
                            homeFragment.albumActionViewModel.addAlbum(
                                homeFragment.getUniqueNameFile(name, homeFragment.listAlbum)
                            ) { album ->
                                if (album != null) {
                                    // Only a non-null album reaches here; adding it to listAlbum
                                    // lets later getUniqueNameFile calls see its name.
                                    homeFragment.listAlbum.add(album)
                                    homeFragment.prefUtil.isShowAdd = true
                                    when (isStatus) {
                                        0 -> {
                                            homeFragment.launchCamera(album)
                                        }

                                        1 -> {
                                            homeFragment.launchVideoCapture(album)
                                        }

                                        2 -> {
                                            homeFragment.nextFragmentSelect(idAlbum = album.idAlbum)
                                        }

                                        else -> Unit
                                    }
                                }
                            }
                        },
                        name, homeFragment.getUniqueNameFile(name, homeFragment.listAlbum)
                    )
                }

            } else {
                Log.d("dat12345", "a")
                // The add is posted to the main looper and runs 100 ms later, after this call has
                // returned.
                Handler(Looper.getMainLooper()).postDelayed({
                    homeFragment.albumActionViewModel.addAlbum(name) { album ->
                        if (album != null) {
                            homeFragment.listAlbum.add(album)
                            homeFragment.prefUtil.isShowAdd = true
                            when (isStatus) {
                                0 -> {
                                    homeFragment.launchCamera(album)
                                }

                                1 -> {
                                    homeFragment.launchVideoCapture(album)
                                }

                                2 -> {
                                    homeFragment.nextFragmentSelect(idAlbum = album.idAlbum)
                                }

                                else -> Unit
                            }
                        }
                    }
                }, 100)
            }

        } else {
            Log.d("dat12345", "c")
            // An empty name skips both the clash check and the analytics and is passed to addAlbum
            // unchanged.
            homeFragment.albumActionViewModel.addAlbum(name) { album ->
                if (album != null) {
                    homeFragment.listAlbum.add(album)
                    homeFragment.prefUtil.isShowAdd = true
                    when (isStatus) {
                        0 -> {
                            homeFragment.launchCamera(album)
                        }

                        1 -> {
                            homeFragment.launchVideoCapture(album)
                        }

                        2 -> {
                            homeFragment.nextFragmentSelect(idAlbum = album.idAlbum)
                        }

                        else -> Unit
                    }
                }
            }
        }

    }
}
