/*
 * Loads administrative-region trees, lawyer lists, lawyer specialty types and area-code listings,
 * each into its own LiveData. Every request method follows one path: launch a coroutine, call
 * MainRepository on Dispatchers.IO, then pass the response to executeResponse or
 * executeListResponse with three callbacks. The first callback stores the whole response in the
 * matching LiveData. The other two copy response.msg into the shared againLoginMsg or errorMsg
 * inherited from BaseViewModel. The methods do not depend on each other and may be called in any
 * order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnlineConsultViewModel: BaseViewModel() {
    /**
     * The repository is created on first use, so it is built only when a request is first made.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()
    val getLawyerListData = MutableLiveData<BaseResponse<RelationLawyerVoList>>()
    val getListByAreaCodeData = MutableLiveData<BaseResponse<ListByAreaCodeDataBean>>()
    /**  获取行政地区树形列表 */
    fun getAddressListMethod(id : Int){
        launch {
            // Only the repository call runs on IO. The LiveData assignments below run after
            // withContext has returned to the launching context, because setValue must not be
            // called from a background thread.
            val response = withContext(Dispatchers.IO){
                mainRepository.getAddressListData(id)
            }
            executeResponse(response,{
                getAddressListData.value = response
            },{
                againLoginMsg.value = response.msg
            }){
                errorMsg.value = response.msg
            }
        }
    }

    /**
     * The json string goes to the repository unchanged, and the result follows the same
     * three-callback handling as the other methods.
     */
    fun getLawyerListMethod(json: String){
        launch {
            val response = withContext(Dispatchers.IO){
                mainRepository.getLawyerListData(json)
            }
            executeResponse(response,{
                getLawyerListData.value = response
            },{
                againLoginMsg.value = response.msg
            }){
                errorMsg.value = response.msg
            }
        }
    }

    /**  获取律师擅长领域类型树形列表 */
    fun getLawyerTypeList(){
        launch {
            val response = withContext(Dispatchers.IO){
                mainRepository.getLawyerTypeData()
            }
            // The repository returns a list-typed response here, so executeListResponse is used
            // instead of executeResponse, with callbacks that match the other methods.
            executeListResponse(response,{
                getLawyerTypeData.value = response
            },{
                againLoginMsg.value = response.msg
            }){
                errorMsg.value = response.msg
            }
        }
    }

    fun getListByAreaCodeMethod(id : String){
        launch {
            val response = withContext(Dispatchers.IO){
                mainRepository.getListByAreaCodeData(id)
            }
            executeResponse(response,{
                getListByAreaCodeData.value = response
            },{
                againLoginMsg.value = response.msg
            }){
                errorMsg.value = response.msg
            }
        }
    }

}
