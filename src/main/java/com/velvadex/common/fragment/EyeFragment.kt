/*
 * Runs image recognition from a grid of five functions and three fixed buttons, each tied to a
 * request code. Choosing one goes through openCamera, which records the code in requestType,
 * deletes any old image file, and, inside the trial dialog's callback, launches CameraActivity
 * with that file's path. The launcher is registered in onAttach; its result callback checks VIP or
 * trial status, reads and encodes the file, and calls the ApiService endpoint chosen by
 * requestType. Each response emission stores its data in the shared cachedObject and opens
 * ScanResultActivity.
 */
package com.velvadex.common.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.common.BR
import app.ui.home.HomeActions
import app.ui.home.StringDecoder
import app.remote.api.ApiService
import app.device.encoding.FileUtils
import app.device.encoding.StreamEncoder
import app.network.http.util.RetrofitProvider
import com.baidu.ocr.ui.camera.CameraActivity
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.bean.FunctionBean
import com.velvadex.common.bean.REQUEST_CODE_ADVANCED_GENERAL
import com.velvadex.common.bean.REQUEST_CODE_ANIMAL
import com.velvadex.common.bean.REQUEST_CODE_DISH
import com.velvadex.common.bean.REQUEST_CODE_INGREDIENT
import com.velvadex.common.bean.REQUEST_CODE_LANDMARK
import com.velvadex.common.bean.REQUEST_CODE_MONEY
import com.velvadex.common.bean.REQUEST_CODE_PLANT
import com.velvadex.common.bean.REQUEST_CODE_WINE
import com.velvadex.common.databinding.FragmentEyeLayoutBinding
import com.velvadex.common.databinding.MoreFunctionItemLayout2Binding
import com.velvadex.common.ui.ScanResultActivity
import com.velvadex.common.ui.VipActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonAdapter
import java.io.FileInputStream

class EyeFragment : BaseFragment<FragmentEyeLayoutBinding, BaseViewModel>(R.layout.fragment_eye_layout) {
    /**
     * Created in onAttach; launching uses a null-safe call, so a missing launcher means the camera
     * does not open.
     */
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Shared between openCamera and the result callback, and the callback reads this field rather
     * than anything in the intent. An empty or unknown value matches no branch, so no request is
     * made.
     */
    private var requestType: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The grid's click handler looks up the tapped position in this same list, so list order
        // is item order. Labels are decoded at run time.
        val functionBeans = listOf(
            FunctionBean(R.drawable.ic_eye_fruit, StringDecoder.decode(byteArrayOf(), byteArrayOf()), REQUEST_CODE_INGREDIENT),
            FunctionBean(R.drawable.ic_eye_food, StringDecoder.decode(byteArrayOf(), byteArrayOf()), REQUEST_CODE_DISH),
            FunctionBean(R.drawable.ic_eye_wine, StringDecoder.decode(byteArrayOf(), byteArrayOf()), REQUEST_CODE_WINE),
            FunctionBean(R.drawable.ic_eye_money, StringDecoder.decode(byteArrayOf(), byteArrayOf()), REQUEST_CODE_MONEY),
            FunctionBean(R.drawable.ic_eye_house, StringDecoder.decode(byteArrayOf(), byteArrayOf()), REQUEST_CODE_LANDMARK),
        )

        // Lets the grid scroll together with its parent instead of handling nested scrolling
        // itself.
        binding.moreFunctionRv.isNestedScrollingEnabled = false
        // Three columns, so the five entries fill two rows: three items, then two.
        binding.moreFunctionRv.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        // Each FunctionBean is bound to the item layout's BR.function variable. The click lambda
        // gets the adapter position and opens the camera with that entry's request code.
        binding.moreFunctionRv.adapter = CommonAdapter<FunctionBean, MoreFunctionItemLayout2Binding>(
            requireContext(),
            R.layout.more_function_item_layout2,
            BR.function,
            functionBeans
        ) { _, pos ->
            openCamera(functionBeans[pos].type)
        }

        // The three fixed buttons use codes that are not in the grid: general, animal and plant.
        binding.layoutCamera.setOnClickListener {
            openCamera(REQUEST_CODE_ADVANCED_GENERAL)
        }

        binding.layoutAnimal.setOnClickListener {
            openCamera(REQUEST_CODE_ANIMAL)
        }

        binding.layoutPlant.setOnClickListener {
            openCamera(REQUEST_CODE_PLANT)
        }
    }

    private fun openCamera(requestType: String) {
        // Must be set before the launch, since the result callback reads this field when it picks
        // the endpoint.
        this.requestType = requestType

        val filesDir = FileUtils.getFilesFolder(requireContext())
        // Removes the previous capture, so the callback's exists() check only passes if a new file
        // is written at this path.
        if (filesDir.exists()) {
            filesDir.delete()
        }
        // Both extras use keys decoded at run time. The first passes the absolute path of the
        // image file that the callback later reads.
        val intent = Intent(requireContext(), CameraActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FileUtils.getFilesFolder(requireContext()).absolutePath)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // The camera launches only when the dialog invokes this callback.
        HomeActions.showTrailDialog(requireContext()) {
            cameraLauncher?.launch(intent)
        }
    }

    /**
     * Registration happens here because AndroidX requires result launchers to be registered before
     * the fragment is created, not on demand in openCamera.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The token is read once per attach, and a null value becomes an empty string. Every
        // request made by this launcher sends this value.
        val token = CommonApp.getInstance().getVipInfo().vip_token.get() ?: ""
        cameraLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (!CommonApp.getInstance().getVipInfo().`is_vip`.get() && CommonApp.getInstance().getVipInfo().trailCount.get() <= 0) {
                Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                startActivity(Intent(requireContext(), VipActivity::class.java))
                // Returns from this result callback only; no file is read and no request is made.
                return@registerForActivityResult
            }
            val filesDir = FileUtils.getFilesFolder(requireContext())
            if (filesDir.exists()) {
                val inputStream = FileInputStream(filesDir)
                // The encoded image is passed to whichever endpoint is chosen below.
                val imageData = StreamEncoder.encode(inputStream)

                // Each branch reuses the service cached for its base URL, creating and caching it when missing
                val response = when (requestType) {
                    // The cache key is the Int hash of the decoded base URL. Branches whose URLs
                    // decode to the same string therefore share one cached service.
                    REQUEST_CODE_ADVANCED_GENERAL -> {
                        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val client = RetrofitProvider.createOkHttpClient()
                        val service = (RetrofitProvider.getObjectCache().get(baseUrl.hashCode())
                            ?: RetrofitProvider.getRetrofit(baseUrl, client).create(ApiService::class.java)
                                .also { RetrofitProvider.getObjectCache().put(baseUrl.hashCode(), it) }) as ApiService
                        service.identifyGeneral(token, imageData)
                    }
                    REQUEST_CODE_ANIMAL -> {
                        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val client = RetrofitProvider.createOkHttpClient()
                        val service = (RetrofitProvider.getObjectCache().get(baseUrl.hashCode())
                            ?: RetrofitProvider.getRetrofit(baseUrl, client).create(ApiService::class.java)
                                .also { RetrofitProvider.getObjectCache().put(baseUrl.hashCode(), it) }) as ApiService
                        service.identifyAnimal(token, imageData)
                    }
                    REQUEST_CODE_PLANT -> {
                        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val client = RetrofitProvider.createOkHttpClient()
                        val service = (RetrofitProvider.getObjectCache().get(baseUrl.hashCode())
                            ?: RetrofitProvider.getRetrofit(baseUrl, client).create(ApiService::class.java)
                                .also { RetrofitProvider.getObjectCache().put(baseUrl.hashCode(), it) }) as ApiService
                        service.identifyPlant(token, imageData)
                    }
                    REQUEST_CODE_INGREDIENT -> {
                        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val client = RetrofitProvider.createOkHttpClient()
                        val service = (RetrofitProvider.getObjectCache().get(baseUrl.hashCode())
                            ?: RetrofitProvider.getRetrofit(baseUrl, client).create(ApiService::class.java)
                                .also { RetrofitProvider.getObjectCache().put(baseUrl.hashCode(), it) }) as ApiService
                        service.identifyIngredient(token, imageData)
                    }
                    REQUEST_CODE_DISH -> {
                        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val client = RetrofitProvider.createOkHttpClient()
                        val service = (RetrofitProvider.getObjectCache().get(baseUrl.hashCode())
                            ?: RetrofitProvider.getRetrofit(baseUrl, client).create(ApiService::class.java)
                                .also { RetrofitProvider.getObjectCache().put(baseUrl.hashCode(), it) }) as ApiService
                        service.identifyDish(token, imageData)
                    }
                    // The wine code calls identifyRedWine.
                    REQUEST_CODE_WINE -> {
                        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val client = RetrofitProvider.createOkHttpClient()
                        val service = (RetrofitProvider.getObjectCache().get(baseUrl.hashCode())
                            ?: RetrofitProvider.getRetrofit(baseUrl, client).create(ApiService::class.java)
                                .also { RetrofitProvider.getObjectCache().put(baseUrl.hashCode(), it) }) as ApiService
                        service.identifyRedWine(token, imageData)
                    }
                    // The money code calls identifyCurrency.
                    REQUEST_CODE_MONEY -> {
                        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val client = RetrofitProvider.createOkHttpClient()
                        val service = (RetrofitProvider.getObjectCache().get(baseUrl.hashCode())
                            ?: RetrofitProvider.getRetrofit(baseUrl, client).create(ApiService::class.java)
                                .also { RetrofitProvider.getObjectCache().put(baseUrl.hashCode(), it) }) as ApiService
                        service.identifyCurrency(token, imageData)
                    }
                    // The landmark code calls identifyLandmark, completing the eight codes used by
                    // the grid and the buttons.
                    REQUEST_CODE_LANDMARK -> {
                        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val client = RetrofitProvider.createOkHttpClient()
                        val service = (RetrofitProvider.getObjectCache().get(baseUrl.hashCode())
                            ?: RetrofitProvider.getRetrofit(baseUrl, client).create(ApiService::class.java)
                                .also { RetrofitProvider.getObjectCache().put(baseUrl.hashCode(), it) }) as ApiService
                        service.identifyLandmark(token, imageData)
                    }
                    else -> null
                }

                // Null when requestType matched no branch, so nothing is observed. Observation is
                // tied to this fragment's lifecycle, and the handler runs once per emission.
                response?.observe(this) { response ->
                    cachedObject = response.data
                    // Passes the same requestType that chose the endpoint, plus an empty string as
                    // the third argument.
                    ScanResultActivity.start(requireContext(), requestType, "")
                }
            }
        }
    }

    companion object {
        /**
         * A single slot in the companion object, so it outlives fragment instances. Other code can
         * read it, but only this class can set it, and each new response overwrites the previous
         * data.
         */
        var cachedObject: Any? = null
            private set
    }
}
