/*
 * Holds data as three nested immutable value types: the outer bean keeps log_id, an ordered list
 * of Result entries and result_num, and each Result keeps one BaikeInfo with keyword, root and
 * score. Every property is a private val, so it can only be read through the explicit get methods.
 * The hand-written equals, hashCode and toString cascade downward, so comparing or hashing two
 * beans walks every Result and its BaikeInfo.
 */
package com.velvadex.common.bean

import app.ui.home.StringDecoder

data class ParseAdvancedGeneralBean (
    private val log_id: Long,
    private val result: List<Result>,
    private val result_num: Int
) {

    /**
     * These plain accessors are the only public way to read the private constructor properties.
     */
    fun getLog_id(): Long{
        return this.log_id;
    }

    fun getResult(): List<Result>{
        return this.result;
    }

    fun getResult_num(): Int{
        return this.result_num;
    }
    /**
     * Checks the equality of two objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseAdvancedGeneralBean) return false
        val bean: ParseAdvancedGeneralBean = other
        // Fields are checked in declaration order, and the first mismatch returns false. Lists
        // compare element by element in order, so the same Results in another order make two beans
        // unequal.
        if (this.log_id != bean.log_id) return false
        if (this.result != bean.result) return false
        if (this.result_num != bean.result_num) return false
        return true
    }

    /**
     * Returns a hash code value for the object.
     */
    override fun hashCode(): Int {
        // Combines the fields with the multiply-by-31 scheme, which wraps silently on Int
        // overflow. For example, log_id 5, an empty result list (hash 1) and result_num 2 give 5,
        // then 5*31+1 = 156, then 156*31+2 = 4838.
        var hash: Int = log_id.hashCode()
        hash = hash * 31 + result.hashCode()
        hash = hash * 31 + result_num
        return hash
    }

    /**
     * Returns the data class object as a String.
     */
    override fun toString(): String {
        // Joins the output of three StringDecoder.decode calls with the field values and a closing
        // parenthesis. The result list prints through its own toString, which calls each
        // Result.toString.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.log_id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.result +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.result_num + ")"
    }

    /**
     * One entry of the outer list. Its equality and hash include the nested BaikeInfo, so two
     * entries with the same keyword and score still differ if any BaikeInfo field differs.
     */
    data class Result (
            private val baike_info: BaikeInfo,
            private val keyword: String,
            private val root: String,
            private val score: Double
    ) {

        fun getBaike_info(): BaikeInfo{
            return this.baike_info;
        }

        fun getKeyword(): String{
            return this.keyword;
        }

        fun getRoot(): String{
            return this.root;
        }

        fun getScore(): Double{
            return this.score;
        }
        /**
         * Checks the equality of two objects.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false
            val result: Result = other
            if (this.baike_info != result.baike_info) return false
            if (this.keyword != result.keyword) return false
            if (this.root != result.root) return false
            // score is compared with compareTo rather than ==, so two NaN scores count as equal
            // while 0.0 and -0.0 do not. This matches Double.hashCode, so equal entries keep equal
            // hashes.
            if (this.score.compareTo(result.score) != 0) return false
            return true
        }

        /**
         * Returns a hash code value for the object.
         */
        override fun hashCode(): Int {
            var hash: Int = baike_info.hashCode()
            hash = hash * 31 + keyword.hashCode()
            hash = hash * 31 + root.hashCode()
            hash = hash * 31 + score.hashCode()
            return hash
        }

        /**
         * Returns the data class object as a String.
         */
        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.baike_info +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.keyword +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.root +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.score + ")"
        }

        data class BaikeInfo(
                private val baike_url: String,
                private val description: String,
                private val image_url: String
        ) {

            fun getBaike_url(): String{
                return this.baike_url;
            }

            fun getDescription(): String{
                return this.description;
            }

            fun getImage_url(): String{
                return this.image_url;
            }
            /**
             * Checks the equality of two objects.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BaikeInfo) return false
                val info: BaikeInfo = other
                // All three strings are compared by content, so two separately built BaikeInfo
                // objects with the same text are equal.
                if (this.baike_url != info.baike_url) return false
                if (this.description != info.description) return false
                if (this.image_url != info.image_url) return false
                return true
            }

            /**
             * Returns a hash code value for the object.
             */
            override fun hashCode(): Int {
                // Starts from the hash of baike_url and folds in description, then image_url, so
                // the order of the fields affects the result.
                var hash: Int = baike_url.hashCode()
                hash = hash * 31 + description.hashCode()
                hash = hash * 31 + image_url.hashCode()
                return hash
            }

            /**
             * Returns the data class object as a String.
             */
            override fun toString(): String {
                // Uses the same joining pattern as the outer toString and ends with the literal
                // parenthesis after image_url.
                return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.baike_url +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.description +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.image_url + ")"
            }
        }
    }
}
