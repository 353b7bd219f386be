/*
 * Parses the response for a given request code into a flat list of display strings. The single
 * method picks one branch by request code. Card and text codes deserialize the JSON string with
 * Gson into a bean for that code. The image recognition codes ignore that string and read
 * EyeFragment.cachedObject, which must already hold a bean of the expected type. Each branch
 * appends lines in a fixed order, mostly a StringDecoder.decode label followed by a field value,
 * while several card codes walk the bean's fields by reflection. Any exception ends parsing early,
 * and the lines gathered so far are still returned.
 */
package app.device.encoding

import app.ui.home.StringDecoder

import com.google.gson.Gson
import com.velvadex.common.bean.REQUEST_CODE_ACCURATE_BASIC
import com.velvadex.common.bean.REQUEST_CODE_ADVANCED_GENERAL
import com.velvadex.common.bean.REQUEST_CODE_ANIMAL
import com.velvadex.common.bean.REQUEST_CODE_BANKCARD
import com.velvadex.common.bean.REQUEST_CODE_BUSINESS_LICENSE
import com.velvadex.common.bean.REQUEST_CODE_DISH
import com.velvadex.common.bean.REQUEST_CODE_DRIVING_LICENSE
import com.velvadex.common.bean.REQUEST_CODE_EXAMPLE_DOC_REG
import com.velvadex.common.bean.REQUEST_CODE_GENERAL_BASIC
import com.velvadex.common.bean.REQUEST_CODE_GENERAL_WEBIMAGE
import com.velvadex.common.bean.REQUEST_CODE_HUKOU_PAGE
import com.velvadex.common.bean.REQUEST_CODE_IDCARD_FRONT
import com.velvadex.common.bean.REQUEST_CODE_INGREDIENT
import com.velvadex.common.bean.REQUEST_CODE_LANDMARK
import com.velvadex.common.bean.REQUEST_CODE_LICENSE_PLATE
import com.velvadex.common.bean.REQUEST_CODE_MONEY
import com.velvadex.common.bean.REQUEST_CODE_NUMBERS
import com.velvadex.common.bean.REQUEST_CODE_PASSPORT
import com.velvadex.common.bean.REQUEST_CODE_PLANT
import com.velvadex.common.bean.REQUEST_CODE_QRCODE
import com.velvadex.common.bean.REQUEST_CODE_TAXIRECEIPT
import com.velvadex.common.bean.REQUEST_CODE_TRAINTICKET
import com.velvadex.common.bean.REQUEST_CODE_VEHICLE_LICENSE
import com.velvadex.common.bean.REQUEST_CODE_WINE
import com.velvadex.common.bean.REQUEST_CODE_WRITTEN_TEXT
import com.velvadex.common.bean.ParsTaxiBean
import com.velvadex.common.bean.ParseAdvancedGeneralBean
import com.velvadex.common.bean.ParseAnimalBean
import com.velvadex.common.bean.ParseBankBean
import com.velvadex.common.bean.ParseBusinessBean
import com.velvadex.common.bean.ParseDishBean
import com.velvadex.common.bean.ParseDriveBean
import com.velvadex.common.bean.ParseGeneralBean
import com.velvadex.common.bean.ParseHukouBean
import com.velvadex.common.bean.ParseIDCardBean
import com.velvadex.common.bean.ParseLandmarkBean
import com.velvadex.common.bean.ParseMoneyBean
import com.velvadex.common.bean.ParseNumberBean
import com.velvadex.common.bean.ParsePassportBean
import com.velvadex.common.bean.ParsePlateBean
import com.velvadex.common.bean.ParseQRCodeBean
import com.velvadex.common.bean.ParseTestpaperBean
import com.velvadex.common.bean.ParseVehicleBean
import com.velvadex.common.bean.ParseWineBean
import com.velvadex.common.fragment.EyeFragment

/**
 * Holds no state of its own and every call builds a fresh list, so calls only affect each other
 * through the shared EyeFragment.cachedObject.
 */
object OcrResultParser {

    /**
     * Turns the JSON response for the given request code into display lines.
     * Image recognition codes read the bean already stored by [EyeFragment] instead of [result].
     */
    fun parseOcrResult(requestCode: String, result: String): List<String> {
        // The list is created outside the try, so lines added before an exception survive; a hukou
        // page whose fifth wrapper is null yields four lines.
        val resultList = mutableListOf<String>()

        try {
            // Conditions are checked top to bottom and the first match runs; with no else branch,
            // a request code matching none returns an empty list.
            when {
                // The three general text codes share one bean layout, and each words_result entry
                // becomes one line in response order.
                requestCode == REQUEST_CODE_GENERAL_BASIC ||
                        requestCode == REQUEST_CODE_GENERAL_WEBIMAGE ||
                        requestCode == REQUEST_CODE_ACCURATE_BASIC -> {
                    val resbean = (Gson()).fromJson(result, ParseGeneralBean::class.java)
                    resultList.addAll(resbean.words_result.map { it.words })
                }
                // Each code result carries a collection of texts, and they are flattened in order,
                // so two codes with texts [a] and [b, c] give the lines a, b, c.
                requestCode == REQUEST_CODE_QRCODE -> {
                    val resbean = (Gson()).fromJson(result, ParseQRCodeBean::class.java)
                    val strList = mutableListOf<String>()
                    resbean.codes_result.forEach { strList.addAll(it.text) }
                    resultList.addAll(strList)
                }
                requestCode == REQUEST_CODE_VEHICLE_LICENSE -> {
                    val resbean = (Gson()).fromJson(result, ParseVehicleBean::class.java)
                    // Every declared field holds a WordsWrapper; list it as field name followed by its words
                    resbean.words_result::class.java.declaredFields.forEach {
                        // Kotlin backing fields are private, so reading them without isAccessible
                        // would throw IllegalAccessException; declaredFields comes in no
                        // guaranteed order, so line order may not follow declaration order.
                        it.isAccessible = true
                        val name = it.name
                        // The cast assumes every declared field is a WordsWrapper; a field of
                        // another type or a null value throws, ending the walk with the earlier
                        // lines kept.
                        val value = (it.get(resbean.words_result) as ParseVehicleBean.WordsResult.WordsWrapper).words
                        // Name and words are joined with no separator, so a field called number
                        // holding 12 produces the line number12.
                        resultList.add("$name$value")
                    }
                }
                // This is the same reflective walk as the vehicle branch, and the cast must name
                // the driving-license bean's own WordsWrapper type to succeed.
                requestCode == REQUEST_CODE_DRIVING_LICENSE -> {
                    val resbean = (Gson()).fromJson(result, ParseDriveBean::class.java)
                    resbean.words_result::class.java.declaredFields.forEach {
                        it.isAccessible = true
                        val name = it.name
                        val value = (it.get(resbean.words_result)
                                as ParseDriveBean.WordsResult.WordsWrapper).words
                        resultList.add("$name$value")
                    }
                }
                requestCode == REQUEST_CODE_LICENSE_PLATE -> {
                    val resbean = (Gson()).fromJson(result, ParsePlateBean::class.java)
                    // A plate response contributes exactly one line, the plate number, with no
                    // label.
                    resultList.add(resbean.words_result.number)
                }
                // Number and written text responses share ParseNumberBean, giving one line per
                // words_result entry.
                requestCode == REQUEST_CODE_NUMBERS ||
                        requestCode == REQUEST_CODE_WRITTEN_TEXT -> {
                    val resbean = (Gson()).fromJson(result, ParseNumberBean::class.java)
                    resultList.addAll(resbean.words_result.map { it.words })
                }
                requestCode == REQUEST_CODE_BANKCARD -> {
                    val resbean = (Gson()).fromJson(result, ParseBankBean::class.java)
                    // Card type values 1 and 2 each select their own label, and every other value,
                    // including 0 or an unexpected code, falls to the else label.
                    val type = when(resbean.result.bank_card_type) {
                        1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    // The five bank lines always come in this order: card number, valid date, bank
                    // name, the type label chosen above, then holder name.
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            + resbean.result.bank_card_number)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.result.valid_date)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.result.bank_name)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.result.holder_name)
                }
                // The business license bean is walked field by field like the vehicle bean, with
                // the same cast rule and unordered fields.
                requestCode == REQUEST_CODE_BUSINESS_LICENSE -> {
                    val resbean = (Gson()).fromJson(result, ParseBusinessBean::class.java)
                    resbean.words_result::class.java.declaredFields.forEach {
                        it.isAccessible = true
                        val name = it.name
                        val value = (it.get(resbean.words_result) as ParseBusinessBean.WordsResult.WordsWrapper).words
                        resultList.add("$name$value")
                    }
                }
                requestCode == REQUEST_CODE_TAXIRECEIPT -> {
                    val resbean = (Gson()).fromJson(result, ParsTaxiBean::class.java)
                    // Twelve lines follow in fixed order, each a label plus one field; a null
                    // field is still concatenated, so the line ends in the text null rather than
                    // being skipped.
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.InvoiceCode)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.InvoiceNum)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.TaxiNum)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.Date)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.PickupTime)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.DropoffTime)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.Fare)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.FuelOilSurcharge)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.CallServiceSurcharge)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.TotalFare)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.Distance)
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resbean.words_result.Location)
                }
                requestCode == REQUEST_CODE_TRAINTICKET -> {

                }
                // The passport bean is walked field by field, so each passport field becomes name
                // followed by words.
                requestCode == REQUEST_CODE_PASSPORT -> {
                    val resultBean = (Gson()).fromJson(result, ParsePassportBean::class.java)
                    resultBean.words_result::class.java.declaredFields.forEach {
                        it.isAccessible = true
                        val name = it.name
                        val value = (it.get(resultBean.words_result) as ParsePassportBean.WordsResult.WordsWrapper).words
                        resultList.add("$name$value")
                    }
                }
                requestCode == REQUEST_CODE_EXAMPLE_DOC_REG -> {
                    val resultBean = (Gson()).fromJson(result, ParseTestpaperBean::class.java)
                    // Each results entry contributes its nested words.word, one line per entry in
                    // response order.
                    resultList.addAll(resultBean.results.map { it.words.word })
                }
                requestCode == REQUEST_CODE_HUKOU_PAGE -> {
                    val resultBean = (Gson()).fromJson(result, ParseHukouBean::class.java)
                    // The word variable is reused for all fifteen hukou fields; each read goes
                    // through a wrapper, so a null wrapper throws at that field and the later ones
                    // are not added.
                    var word = resultBean.words_result.HouseholdNum.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.Name.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) +  word)
                    word = resultBean.words_result.Relationship.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.Sex.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.BirthAddress.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.Nation.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.Hometown.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.Birthday.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.CardNo.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.Height.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.Education.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.WorkAddress.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.WWToCity.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.WWHere.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                    word = resultBean.words_result.Date.words
                    resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word)
                }
                // The ID card front is walked by reflection like the other card beans, and the
                // cast targets ParseIDCardBean's WordsWrapper.
                requestCode == REQUEST_CODE_IDCARD_FRONT -> {
                    val resultBean = (Gson()).fromJson(result, ParseIDCardBean::class.java)
                    resultBean.words_result::class.java.declaredFields.forEach {
                        it.isAccessible = true
                        val name = it.name
                        val value = (it.get(resultBean.words_result) as ParseIDCardBean.WordsResult.WordsWrapper).words
                        resultList.add("$name$value")
                    }
                }
                // Here the result parameter is not read at all; the is check guards the cast, so
                // if cachedObject is null or holds another bean type nothing is added.
                requestCode == REQUEST_CODE_ADVANCED_GENERAL -> {
                    if (EyeFragment.cachedObject is ParseAdvancedGeneralBean) {
                        resultList.addAll((EyeFragment.cachedObject as ParseAdvancedGeneralBean).getResult().map {
                            // Each line is keyword, a separator label, then the score formatted
                            // with a pattern from StringDecoder; String.format uses the default
                            // locale, and a pattern that does not fit the score's type throws
                            // IllegalFormatException, caught below.
                            it.getKeyword() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.getScore())
                        })
                    }
                }
                // Animal, plant and ingredient results all use ParseAnimalBean, so one cached bean
                // layout serves the three codes.
                requestCode == REQUEST_CODE_ANIMAL ||
                        requestCode == REQUEST_CODE_PLANT ||
                        requestCode == REQUEST_CODE_INGREDIENT -> {
                    // Lines here start with getName rather than getKeyword, otherwise following
                    // the advanced general format of label plus formatted score.
                    if (EyeFragment.cachedObject is ParseAnimalBean) {
                        resultList.addAll((EyeFragment.cachedObject as ParseAnimalBean).getResult().map {
                            it.getName() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.getScore())
                        })
                    }
                }
                requestCode == REQUEST_CODE_DISH -> {
                    if (EyeFragment.cachedObject is ParseDishBean) {
                        // Each dish yields one line built from five parts, described at the join
                        // below.
                        resultList.addAll((EyeFragment.cachedObject as ParseDishBean).result.map {
                            val subT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val formatT = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.probability)
                            val subT1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            // The parts are joined in this order: name, a label, probability
                            // formatted by the decoded pattern, a second label, then calorie.
                            it.name + subT +formatT + subT1+ it.calorie
                        })
                    }
                }
                // A wine result gives eight labelled lines in fixed order; the lambda parameter is
                // named result1 so it does not hide the JSON string parameter.
                requestCode == REQUEST_CODE_WINE -> {
                    if (EyeFragment.cachedObject is ParseWineBean) {
                        (EyeFragment.cachedObject as ParseWineBean).result.let { result1 ->
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1.wineNameCn)
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1.countryCn)
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1.regionCn)
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1.wineryCn)
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1.color)
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1.classifyBySugar)
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1.tasteTemperature)
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1.description)
                        }
                    }
                }
                // Inside the let below, result names the lambda parameter, not the JSON string,
                // which is not read by this branch.
                requestCode == REQUEST_CODE_MONEY -> {
                    if (EyeFragment.cachedObject is ParseMoneyBean) {
                        (EyeFragment.cachedObject as ParseMoneyBean).result.let { result ->
                            val currencyName = result.currencyName
                            val currencyDenomination = result.currencyDenomination
                            // One line is produced: the label, the currency name, a space, then
                            // the denomination.
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currencyName + " " + currencyDenomination)
                        }
                    }
                }
                // A cached ParseLandmarkBean yields a single labelled landmark line; any other
                // cached object yields nothing.
                requestCode == REQUEST_CODE_LANDMARK -> {
                    if (EyeFragment.cachedObject is ParseLandmarkBean) {
                        (EyeFragment.cachedObject as ParseLandmarkBean).result.let { result ->
                            resultList.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result.landmark)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only Exception is caught, and after printing the stack trace it is not rethrown, so
            // callers see a short or empty list rather than an error.
            e.printStackTrace()
        }
        // The result is empty for unmatched codes, when the cached bean is absent or of the wrong
        // type, or when parsing fails before the first line.
        return resultList
    }
}
