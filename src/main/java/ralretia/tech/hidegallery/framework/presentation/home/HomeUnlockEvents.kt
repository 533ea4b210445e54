package ralretia.tech.hidegallery.framework.presentation.home

// Analytics names used when several albums are unlocked from the home screen.
const val EVENT_UNLOCK_MULTI_DIA_NO = "AlbumSelect_Unlock_Dia_No_tap"
const val EVENT_UNLOCK_MULTI_UNLOCK_FOLDER_INFO = "ChooseFolder_Check"
