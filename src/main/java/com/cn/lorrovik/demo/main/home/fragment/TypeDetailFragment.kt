/*
 * Shows the description page for one paid display package, chosen by the integer type, together
 * with a grid of VIP benefits. getInstance stores the type on the field and in the arguments.
 * initView reads it back, wires the adapter and starts two ShowTypeViewModel requests: one for the
 * price entry of that type and one for the benefit list. startObserver turns the results into
 * screen content: the benefit list refills mList and the adapter, and the price response fills the
 * text views through a when on type. Taps on grid cells and on the fixed benefit rows open
 * TextWebActivity with a url extra.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentTypeDetailBinding
import com.cn.lorrovik.demo.main.home.activity.ShowTypeViewModel
import com.cn.lorrovik.demo.main.home.adapter.VipPowerAdapter
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo
import com.cn.lorrovik.demo.web.TextWebActivity
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment

class TypeDetailFragment:BaseVMFragment<ShowTypeViewModel,FragmentTypeDetailBinding>(R.layout.fragment_type_detail){

    companion object{
        /**
         * `type` is set on the instance and kept in the arguments for a recreated fragment, so it
         * keeps its default 0 unless set here. With 0 or any value outside 1..6, no text branch
         * runs.
         */
        fun getInstance(type:Int): TypeDetailFragment {
            val show=TypeDetailFragment()
            show.type=type
            show.arguments=Bundle().apply { putInt("type",type) }
            return show
        }
    }

    /**
     * Selects which text branch the price observer runs (1 to 6). It is a public var so
     * getInstance can write it directly. initView then overwrites it from the arguments, because
     * the arguments survive a recreated fragment while this field resets to 0.
     */
    var type:Int=0

    /**
     * Created on first use in initView. Its cells are LyyVipEquityVo entries, and each entry's url
     * field is placed into the web page query when the cell is tapped.
     */
    private val mAdapter by lazy{
        VipPowerAdapter()
    }

    /**
     * Shared between the adapter and the benefit observer. It is cleared and refilled in place
     * rather than replaced, so the list handed to setNewInstance is the same one that gets
     * refilled.
     */
    private val mList= mutableListOf<LyyVipEquityVo>()


    override fun attachVMClass() = ShowTypeViewModel::class.java

    /**
     * Left empty because both requests are started in initView instead.
     */
    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        // Falls back to the current field value when the key is absent, so a fragment built
        // without getInstance keeps type 0. For example, getInstance(3) followed by recreation
        // reads 3 back from the arguments.
        arguments?.let { type=it.getInt("type",type) }
        // Four columns per row, so seven benefits fill one full row plus three cells of a second
        // row.
        binding.recyclerVipPower.layoutManager=GridLayoutManager(requireContext(),4)
        binding.recyclerVipPower.adapter=mAdapter
        // Attaches the still-empty mList. Rows appear only after the benefit observer fills it.
        mAdapter.setNewInstance(mList)
        // position indexes mAdapter.data, the list on screen, and the tapped entry's url becomes
        // the value of the type query parameter. For example, an entry whose url is 5 produces a
        // link ending in type=5.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转
            val bundle=Bundle()
            bundle.putString("url","https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=${mAdapter.data[position].url}")
            openActivityWithExtras(TextWebActivity().javaClass,bundle)
        }

        // The price request is keyed by type. Its response arrives through getGetVipListData in
        // startObserver, not here.
        mViewModel.getVipListMethod(type)//获取价格
        // Not keyed by type, so every type sends the same benefit list request.
        mViewModel.getVipPowerListMethod()//权益列表
    }

    override fun startObserver() {
        // Keeps whatever observers the base class registers before the two below are added.
        super.startObserver()
        mViewModel.apply{
            //权益列表
            getGetVipPowerListData().observe(this@TypeDetailFragment){
                // A non-empty list replaces all previous entries. Duplicates from the server are
                // kept as sent.
                if(it.data.isNotEmpty()){
                    mList.clear()
                    mList.addAll(it.data)
                    mAdapter.replaceData(mList)
                }else{
                    // An empty list hides the whole benefits block, and the adapter keeps whatever
                    // rows it had before.
                    binding.linearLawyerPower.visibility=View.GONE
                }
            }

            //获取VIP价格
            getGetVipListData().observe(this@TypeDetailFragment){
                // Each branch writes every text field it uses and sets tvTips2 and
                // linearLawyerPower visibility explicitly. The screen therefore does not depend on
                // layout defaults or on which observer ran first. The price and limit always come
                // from the first entry of the response; an empty response leaves the texts as they
                // are.
                if(it.data.isEmpty()) return@observe
                when(type){
                    1->{//vip会员
                        binding.tvSynopsisTitle.text="VIP会员功能简介："
                        binding.tvSynopsis.text="认证律师向平台申请首页VIP律师称号展示，在满足申请条件后，律师即可在示例APP展示该VIP律师信息并置顶，扩大律师的知名度。"
                        binding.linearLawyerPower.visibility=View.VISIBLE
                        binding.tvInfoTitle.text="VIP会员展示的内容是什么?"
                        binding.tvInfo.text="认证律师向平台申请VIP会员称号，在满足申请条件后，律师即可在示例APP展示VIP律师信息，增加律师知名度。同时后期也会在平台其他功能上推荐该VIP律师，希望有意向合作的律师申请合作。"
                        binding.tvConditionTitle.text="VIP会员申请条件?"
                        // The price is turned into a string and a trailing ".0" is removed. A
                        // price printing as 199.0 shows 199, while 199.5 stays 199.5.
                        binding.tvCondition1.text="1、支付${it.data[0].price.toString().removeSuffix(".0")}元获得VIP会员称号展示合作权益。"
                        // This is the only branch without a limitNum line. Its single tip covers
                        // the one-year term, and tvTips2 is hidden so the numbering stops at 1.
                        binding.tvTips1.text="1、VIP会员合作展示期限一年为一个周期。"
                        binding.tvTips2.visibility=View.GONE
                        binding.tvTips3.text="VIP会员展示是示例平台和律师朋友的合作方式之一，最终解释权归示例平台所有。"
                        // These listeners are set only when type is 1, and they are set again,
                        // replacing the old ones, each time a price response arrives. The type in
                        // each link is fixed per row and does not follow the row number: row 3
                        // opens type=4, row 4 opens type=8 and row 5 opens type=3.
                        binding.linearLawyerPower1.setOnClickListener {//进入会员中心权益详情
                            val bundle=Bundle()
                            bundle.putString("url","https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=1")
                            openActivityWithExtras(TextWebActivity().javaClass,bundle)
                        }
                        binding.linearLawyerPower2.setOnClickListener {
                            val bundle=Bundle()
                            bundle.putString("url","https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=2")
                            openActivityWithExtras(TextWebActivity().javaClass,bundle)

                        }
                        binding.linearLawyerPower3.setOnClickListener {
                            val bundle=Bundle()
                            bundle.putString("url","https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=4")
                            openActivityWithExtras(TextWebActivity().javaClass,bundle)

                        }
                        binding.linearLawyerPower4.setOnClickListener {
                            val bundle=Bundle()
                            bundle.putString("url","https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=8")
                            openActivityWithExtras(TextWebActivity().javaClass,bundle)

                        }
                        binding.linearLawyerPower5.setOnClickListener {
                            val bundle=Bundle()
                            bundle.putString("url","https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=3")
                            openActivityWithExtras(TextWebActivity().javaClass,bundle)

                        }

                        binding.linearLawyerPower7.setOnClickListener {
                            val bundle=Bundle()
                            bundle.putString("url","https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=11")
                            openActivityWithExtras(TextWebActivity().javaClass,bundle)

                        }

                        binding.linearLawyerPower12.setOnClickListener {
                            val bundle=Bundle()
                            bundle.putString("url","https://api.vipservice.example/vipEquityPage/?flagSys=anzhuo&type=12")
                            openActivityWithExtras(TextWebActivity().javaClass,bundle)

                        }

                    }
                    2->{//启动页
                        binding.tvSynopsisTitle.text="启动页展示功能简介："
                        binding.tvSynopsis.text="认证律师向平台申请启动页展示，在满足申请条件后，律师即可在示例APP启动页展示该律师信息，增加律师的曝光率。"
                        // Types 2 to 6 hide the fixed benefit rows, and their branches set no
                        // click listeners on those rows.
                        binding.linearLawyerPower.visibility=View.GONE
                        binding.tvInfoTitle.text="启动页展示的内容是什么?"
                        binding.tvInfo.text="认证律师向平台申请启动页展示，在满足申请条件后，律师即可在示例APP启动页展示律师信息，增加律师曝光率。同时后期也会在平台其他功能上推荐该律师，希望有意向合作的律师申请合作。"
                        binding.tvConditionTitle.text="启动页展示申请条件?"
                        binding.tvCondition1.text="1、支付${it.data[0].price.toString().removeSuffix(".0")}元获得启动页展示合作权益。"
                        // For example, with limitNum 10 the tip says only 10 lawyers in the local
                        // region can take part, first come first served.
                        binding.tvTips1.text="1、本地区合作律师仅限${it.data[0].limitNum}名，先到先得；"
                        binding.tvTips2.visibility=View.VISIBLE
                        binding.tvTips2.text="2、启动页合作展示期限一年为一个周期。"
                        binding.tvTips3.text="启动页展示是示例平台和律师朋友的合作方式之一，最终解释权归示例平台所有。"
                    }
                    3->{//banner
                        binding.tvSynopsisTitle.text="banner展示功能简介："
                        binding.tvSynopsis.text="认证律师向平台申请律师首页广告横幅展示，在满足申请条件后，律师即可在示例APP banner展示该律师信息，增加律师的曝光率。"
                        binding.linearLawyerPower.visibility=View.GONE
                        binding.tvInfoTitle.text="banner展示的内容是什么?"
                        binding.tvInfo.text="认证律师向平台申请banner展示，在满足申请条件后，律师即可在示例APP\u00a0banner展示律师信息，增加律师曝光率。同时后期也会在平台其他功能上推荐该律师，希望有意向合作的律师申请合作。"
                        binding.tvConditionTitle.text="banner展示申请条件?"
                        binding.tvCondition1.text="1、支付${it.data[0].price.toString().removeSuffix(".0")}元获得banner展示合作权益。"
                        binding.tvTips1.text="1、本地区合作律师仅限${it.data[0].limitNum}名，先到先得；"
                        binding.tvTips2.visibility=View.VISIBLE
                        binding.tvTips2.text="2、banner合作展示期限一年为一个周期。"
                        binding.tvTips3.text="banner展示是示例平台和律师朋友的合作方式之一，最终解释权归示例平台所有。"
                    }
                    4->{//精英律师
                        binding.tvSynopsisTitle.text="精英律师功能简介："
                        binding.tvSynopsis.text="认证律师向平台申请律师首页精英律师称号展示，在满足申请条件后，律师即可在示例APP展示该精英律师信息，增加律师的信任度。"
                        binding.linearLawyerPower.visibility=View.GONE
                        binding.tvInfoTitle.text="精英律师展示的内容是什么?"
                        binding.tvInfo.text="认证律师向平台申请精英律师称号，在满足申请条件后，律师即可在示例APP展示精英律师信息，增加律师信任度。同时后期也会在平台其他功能上推荐该精英律师，希望有意向合作的律师申请合作。"
                        binding.tvConditionTitle.text="升级精英律师的条件？"
                        binding.tvCondition1.text="1、支付${it.data[0].price.toString().removeSuffix(".0")}元获得精英律师称号展示合作权益。"
                        binding.tvTips1.text="1、本地区合作律师仅限${it.data[0].limitNum}名，先到先得；"
                        binding.tvTips2.visibility=View.VISIBLE
                        binding.tvTips2.text="2、精英律师合作展示期限一年为一个周期。"
                        binding.tvTips3.text="精英律师展示是示例平台和律师朋友的合作方式之一，最终解释权归示例平台所有。"
                    }

                    5->{//律政佳人
                        binding.tvSynopsisTitle.text="律政佳人功能简介："
                        binding.tvSynopsis.text="认证律师向平台申请律师首页佳人律师称号展示，在满足申请条件后，律师即可在示例APP展示该佳人律师信息，增加用户对佳人律师的好感度。"
                        binding.linearLawyerPower.visibility=View.GONE
                        binding.tvInfoTitle.text="律政佳人展示的内容是什么?"
                        binding.tvInfo.text="认证律师向平台申请佳人律师称号，在满足申请条件后，律师即可在示例APP展示佳人律师信息，增加用户对佳人律师的好感度。同时后期也会在平台其他功能上推荐该佳人律师，希望有意向合作的律师申请合作。"
                        binding.tvConditionTitle.text="律政佳人展示申请条件?"
                        binding.tvCondition1.text="1、支付${it.data[0].price.toString().removeSuffix(".0")}元获得律政佳人称号展示合作权益。"
                        binding.tvTips1.text="1、本地区合作律师仅限${it.data[0].limitNum}名，先到先得；"
                        binding.tvTips2.visibility=View.VISIBLE
                        binding.tvTips2.text="2、律政佳人合作展示期限一年为一个周期。"
                        binding.tvTips3.text="律政佳人展示是示例平台和律师朋友的合作方式之一，最终解释权归示例平台所有。"
                    }

                    6->{//主任风采
                        binding.tvSynopsisTitle.text="主任风采功能简介："
                        binding.tvSynopsis.text="认证律师向平台申请律师首页主任风采称号展示，在满足申请条件后，律师即可在示例APP展示该主任律师信息，增加用户对主任律师的好感度。"
                        binding.linearLawyerPower.visibility=View.GONE
                        binding.tvInfoTitle.text="主任风采展示的内容是什么?"
                        binding.tvInfo.text="认证律师向平台申请主任风采称号，在满足申请条件后，律师即可在示例APP展示主人风采信息，增加律师信任度。同时后期也会在平台其他功能上推荐该主任律师，希望有意向合作的律师申请合作。"
                        binding.tvConditionTitle.text="主任风采展示申请条件?"
                        binding.tvCondition1.text="1、支付${it.data[0].price.toString().removeSuffix(".0")}元获得主任风采称号展示合作权益。"
                        // Follows the same pattern as types 2 to 5, except that the limit is
                        // counted per city rather than per local region.
                        binding.tvTips1.text="1、每个地市合作律师仅限${it.data[0].limitNum}名，先到先得；"
                        binding.tvTips2.visibility=View.VISIBLE
                        binding.tvTips2.text="2、主任风采合作展示期限一年为一个周期。"
                        binding.tvTips3.text="主任风采展示是示例平台和律师朋友的合作方式之一，最终解释权归示例平台所有。"
                    }
                }
            }
        }
    }

}
