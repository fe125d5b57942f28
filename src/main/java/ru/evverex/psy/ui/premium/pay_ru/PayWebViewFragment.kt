/*
 * Hosts a payment page in a WebView and routes the navigations it makes. newInstance stores the
 * page address under URI_PAY, and onViewCreated loads it with JavaScript on and MyWebViewClient
 * attached. On a return address the client ends the flow by popping the back stack, once for
 * failure or back and twice for success. Bank and payment-app schemes go to an external activity.
 * Other non-network URLs are blocked, while http and https pages keep loading in the WebView.
 */
package ru.evverex.psy.ui.premium.pay_ru

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentPayWebViewBinding
import ru.evverex.psy.utils.fireBaseEvents

class PayWebViewFragment : BindingFragment<FragmentPayWebViewBinding>(
    FragmentPayWebViewBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fireBaseEvents("in_app_purchases", requireContext())
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = MyWebViewClient()
        // A missing argument loads an empty address rather than throwing.
        binding.webView.loadUrl(requireArguments().getString(URI_PAY) ?: "")

    }


    inner class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {

            // Scheme prefixes for banking apps that are launched only when an activity for them
            // resolves; the other entries in APPS_FOR_LAUNCH are started directly.
            val SBP_BANK_APPS = listOf("sberpay", "sbolpay")

            val APPS_FOR_LAUNCH = listOf(
                "tinkoffbank",
                "mirpay",
                "bank",
                "yoomoney",
            ) + SBP_BANK_APPS

            val url = request.url.toString()
            Log.d("url_log", url)
            Log.d("MyWebView", "Clicked URL: $url")

            // Return addresses are matched as a substring anywhere in the URL, and returning true
            // keeps the WebView from loading them.
            if (url.contains(RETURN_URL_SUCCESS) || url.contains(RETURN_URL_SUCCESS_2)) {
                // On success two entries are popped, this page and the entry beneath it, before
                // the purchase event is logged.
                navBackStackDouble()
                fireBaseEvents("purchase_complete",requireContext())
                return true
            } else if (url.contains(RETURN_URL_FAIL)) {
                navBackStack()
                return true
            } else if (url.contains(RETURN_BACK)) {
                navBackStack()
                return true
            } else {
                try {
                    if (checkURLScheme(request, APPS_FOR_LAUNCH)) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        val uri: Uri = Uri.parse(url)

                        intent.data = uri
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                        // An SBP bank link is consumed without launching anything when no activity
                        // resolves for it or when the view has no context.
                        if (checkURLScheme(
                                request,
                                SBP_BANK_APPS
                            ) && view?.context?.packageManager?.let { intent.resolveActivity(it) } == null
                        ) {
                            return true
                        }
                        startActivity(intent)
                        return true
                    }
                } catch (e: ActivityNotFoundException) {
                    Log.w(
                        "DeeplinkWebViewClient",
                        "Application is not found (ActivityNotFoundException). URL: $url"
                    )
                    return true
                }
                // Links that matched no app prefix reach this point: http and https return false
                // so the WebView loads them, and any other scheme is swallowed.
                return !URLUtil.isNetworkUrl(url)
            }

        }

        private fun checkURLScheme(request: WebResourceRequest, stringList: List<String>): Boolean {
            // Matching is by prefix, so the entry "bank" also accepts a scheme such as "bankabc";
            // a URL without a scheme never matches.
            return stringList.any { request.url.scheme?.startsWith(it) ?: false }
        }
    }

    private fun navBackStack() {
        parentFragmentManager.popBackStack()
    }

    private fun navBackStackDouble() {
        parentFragmentManager.popBackStack()
        parentFragmentManager.popBackStack()
    }

    companion object {

        fun newInstance(uri: String): PayWebViewFragment {
            val payWebViewFragment = PayWebViewFragment()
            val bundle = Bundle()
            bundle.putString(URI_PAY, uri)
            payWebViewFragment.arguments = bundle
            return payWebViewFragment
        }

        const val URI_PAY = "URI_PAY"
        const val RETURN_URL_SUCCESS = "return_url_success"
        const val RETURN_URL_SUCCESS_2 = "https://payreturn.example/psy"
        const val RETURN_URL_FAIL = "return_url_fail"
        const val RETURN_BACK = "https://payreturn.example/psy"
    }

}
