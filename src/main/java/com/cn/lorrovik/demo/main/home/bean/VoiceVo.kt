/*
 * Pairs a LocalMedia voice item with a voiceTimes string; both fields are reassignable.
 */
package com.cn.lorrovik.demo.main.home.bean

import com.luck.picture.lib.entity.LocalMedia

data class VoiceVo (
    var voice :LocalMedia,
    var voiceTimes :String
)
