/*
 * Each public method starts a coroutine through BaseViewModel's launch and calls MainRepository on
 * the IO dispatcher. It then hands the response to executeResponse or executeListResponse with
 * three callbacks. The first callback stores the response in that method's own LiveData field, the
 * second sends its msg to againLoginMsg, and the third sends it to errorMsg. The views observe
 * these fields. The methods share no other state, so they can be called in any order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserFindParam
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindAdviserViewModel : BaseViewModel() {
    /**
     * Lazy, so the repository is only built when one of the methods first runs.
     */
    private val mainRepository by lazy { MainRepository() }
    val saveFindAdviserData = MutableLiveData<BaseResponse<Any>>()
    val getAdviserDetailData = MutableLiveData<BaseResponse<AdviserFindParam>>()
    val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()

    /**
     * Kept apart from getAdviserDetailData so that a lookup by id never overwrites the user's own
     * detail.
     */
    val getAdviserScanDetailData = MutableLiveData<BaseResponse<AdviserFindParam>>()

    // 获取区域列表
    fun getAddressListMethod(id: Int) {
        launch {
            // withContext suspends until the repository call returns, so data is complete before
            // its outcome is checked.
            val data = withContext(Dispatchers.IO) {
                mainRepository.getAddressListData(id)
            }
            data.executeResponse({
                getAddressListData.value = data
            }, {
                againLoginMsg.value = data.msg
            }) {
                errorMsg.value = data.msg
            }
        }
    }

    // 获取自己的详情
    fun getAdviserDetailMethod() {
        launch {
            val data = withContext(Dispatchers.IO) {
                mainRepository.getAdviserDetailData()
            }
            data.executeResponse({
                getAdviserDetailData.value = data
            }, {
                againLoginMsg.value = data.msg
            }) {
                errorMsg.value = data.msg
            }
        }
    }

    // 获取律师业务类型
    fun getLawyerTypeList() {
        launch {
            val data = withContext(Dispatchers.IO) {
                mainRepository.getLawyerTypeData()
            }
            // The type list comes back as a BaseListResponse, so it goes through the list variant
            // of the outcome check.
            data.executeListResponse({
                getLawyerTypeData.value = data
            }, {
                againLoginMsg.value = data.msg
            }) {
                errorMsg.value = data.msg
            }
        }
    }

    fun saveFindAdviserDataMethod(json: String) {
        launch {
            val data = withContext(Dispatchers.IO) {
                // The json string is passed on unchanged; this method does not parse or check it.
                mainRepository.saveFindAdviserData(json)
            }
            data.executeResponse({
                saveFindAdviserData.value = data
            }, {
                againLoginMsg.value = data.msg
            }) {
                errorMsg.value = data.msg
            }
        }
    }

    // 获取律师详情
    fun getAdviserDetailMethod(id: Long) {
        launch {
            val data = withContext(Dispatchers.IO) {
                // This overload fills getAdviserScanDetailData, not getAdviserDetailData.
                mainRepository.getAdviserDetailData(id)
            }
            data.executeResponse({
                getAdviserScanDetailData.value = data
            }, {
                againLoginMsg.value = data.msg
            }) {
                errorMsg.value = data.msg
            }
        }
    }
}
