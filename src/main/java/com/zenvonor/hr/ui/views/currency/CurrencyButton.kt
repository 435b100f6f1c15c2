/*
 * A FrameLayout that shows a text label next to an optional image, used to display a currency code
 * with its flag. The binding is inflated in the init block at the end of the class. text and icon
 * are accessors with no backing field, so they read the binding only when called. setFlag turns a
 * three-letter code into a flag drawable and hands it to the icon setter. CurrencyField sets text
 * to a currency's ISO code and calls setFlag with the same code.
 */
package com.zenvonor.hr.ui.views.currency

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import app.ui.binding.ItemImageTextBinding
import app.support.setVisibleOrGone
import java.util.Locale

/**
 * The zero defStyleAttr and defStyleRes mean no theme or default style is applied, only the
 * attributes given in XML.
 */
class CurrencyButton constructor(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs, 0, 0)
{
    /** Used references **/
    val binding: ItemImageTextBinding

    /**
     * Public methods
     */
    var text
        get() = binding.labelText.text.toString()
        set(text) { binding.labelText.text = text }

    /**
     * The getter returns whatever drawable the image view currently holds, not a separately stored
     * value.
     */
    var icon: Drawable?
        get() = binding.iconImage.drawable
        set(drawable) = binding.run {
            // A null drawable is not passed on, so the image view keeps its previous drawable and
            // reading icon afterwards still returns it. Only the visibility call below reacts to
            // null.
            drawable?.let(iconImage::setImageDrawable)
           // The flag passed to setVisibleOrGone is true exactly when a drawable was given. So a
           // code with no matching flag is handled through this flag rather than by clearing the
           // image.
           iconImage.setVisibleOrGone(drawable != null)
        }

    /**
     * The code is only looked up when it has exactly three characters. For a string of any other
     * length, such as empty, "EU" or "EURO", the else branch does nothing and the current icon
     * stays unchanged. A three-character code with no entry, such as "ABC", sets icon to null. To
     * support a new currency, add a flag drawable and a matching branch.
     */
    fun setFlag(flagISO: String) {
        when {
        // Lowercasing with Locale.ROOT makes "USD", "Usd" and "usd" all match "usd" regardless of
        // the device locale. For example, a Turkish locale would otherwise turn "I" into a dotless
        // i and miss codes such as "IDR" or "INR". Each branch loads its drawable without a theme,
        // since null is passed as the theme argument.
        flagISO.length == 3 -> icon = when (flagISO.lowercase(Locale.ROOT)) {
            "afn" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_afn, null)
            "all" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_all, null)
            "amd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_amd, null)
            "ang" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ang, null)
            "aoa" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_aoa, null)
            "ars" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ars, null)
            "aud" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_aud, null)
            "awg" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_awg, null)
            "azn" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_azn, null)
            "bam" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bam, null)
            "bbd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bbd, null)
            "bdt" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bdt, null)
            "bgn" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bgn, null)
            "bhd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bhd, null)
            "bif" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bif, null)
            "bmd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bmd, null)
            "bnd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bnd, null)
            "bob" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bob, null)
            "brl" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_brl, null)
            "bsd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bsd, null)
            "btn" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_btn, null)
            "bwp" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bwp, null)
            "byn" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_byn, null)
            "bzd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_bzd, null)
            "cad" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_cad, null)
            "cdf" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_cdf, null)
            "chf" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_chf, null)
            "clp" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_clp, null)
            "cny" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_cny, null)
            "cop" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_cop, null)
            "crc" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_crc, null)
            "cup" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_cup, null)
            "cve" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_cve, null)
            "czk" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_czk, null)
            "djf" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_djf, null)
            "dkk" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_dkk, null)
            "dop" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_dop, null)
            "dzd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_dzd, null)
            "egp" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_egp, null)
            "ern" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ern, null)
            "etb" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_etb, null)
            "eur" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_eur, null)
            "fjd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_fjd, null)
            "fkp" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_fkp, null)
            "gbp" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_gbp, null)
            "gel" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_gel, null)
            "ghs" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ghs, null)
            "gip" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_gip, null)
            "gmd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_gmd, null)
            "gnf" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_gnf, null)
            "gtq" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_gtq, null)
            "gyd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_gyd, null)
            "hkd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_hkd, null)
            "hnl" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_hnl, null)
            "hrk" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_hrk, null)
            "htg" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_htg, null)
            "huf" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_huf, null)
            "idr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_idr, null)
            "ils" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ils, null)
            "inr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_inr, null)
            "iqd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_iqd, null)
            "irr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_irr, null)
            "isk" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_isk, null)
            "jmd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_jmd, null)
            "jod" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_jod, null)
            "jpy" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_jpy, null)
            "kes" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_kes, null)
            "kgs" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_kgs, null)
            "khr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_khr, null)
            "kmf" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_kmf, null)
            "kpw" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_kpw, null)
            "krw" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_krw, null)
            "kwd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_kwd, null)
            "kyd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_kyd, null)
            "kzt" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_kzt, null)
            "lak" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_lak, null)
            "lbp" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_lbp, null)
            "lkr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_lkr, null)
            "lrd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_lrd, null)
            "ltl" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ltl, null)
            "lyd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_lyd, null)
            "mad" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mad, null)
            "mdl" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mdl, null)
            "mga" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mga, null)
            "mkd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mkd, null)
            "mmk" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mmk, null)
            "mnt" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mnt, null)
            "mop" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mop, null)
            "mro" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mro, null)
            "mur" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mur, null)
            "mvr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mvr, null)
            "mwk" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mwk, null)
            "mxn" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mxn, null)
            "myr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_myr, null)
            "mzn" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_mzn, null)
            "nad" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_nad, null)
            "ngn" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ngn, null)
            "nio" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_nio, null)
            "nok" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_nok, null)
            "npr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_npr, null)
            "nzd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_nzd, null)
            "omr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_omr, null)
            "pen" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_pen, null)
            "pgk" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_pgk, null)
            "php" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_php, null)
            "pkr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_pkr, null)
            "pln" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_pln, null)
            "pyg" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_pyg, null)
            "qar" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_qar, null)
            "ron" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ron, null)
            "rsd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_rsd, null)
            "rub" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_rub, null)
            "rwf" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_rwf, null)
            "sar" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_sar, null)
            "sbd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_sbd, null)
            "scr" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_scr, null)
            "sek" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_sek, null)
            "sgd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_sgd, null)
            "shp" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_shp, null)
            "sll" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_sll, null)
            "sos" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_sos, null)
            "srd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_srd, null)
            "std" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_std, null)
            "svc" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_svc, null)
            "syp" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_syp, null)
            "szl" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_szl, null)
            "thb" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_thb, null)
            "tjs" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_tjs, null)
            "tnd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_tnd, null)
            "top" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_top, null)
            "try" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_try, null)
            "ttd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ttd, null)
            "twd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_twd, null)
            "tzs" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_tzs, null)
            "uah" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_uah, null)
            "ugx" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_ugx, null)
            "usd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_usd, null)
            "uyu" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_uyu, null)
            "uzs" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_uzs, null)
            "vef" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_vef, null)
            "vnd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_vnd, null)
            "vuv" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_vuv, null)
            "wst" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_wst, null)
            "xaf" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_xaf, null)
            "xcd" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_xcd, null)
            "xof" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_xof, null)
            "xpf" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_xpf, null)
            "yer" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_yer, null)
            "zar" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_zar, null)
            "zmw" -> ResourcesCompat.getDrawable(resources, R.drawable.flag_zmw, null)
            else -> null
        }


        else -> {}
        }
    }

    /**
     * Initialisations
     */
    init
    {
        /** Set view binding **/
        val inflater = LayoutInflater.from(context)
        // binding is a val, so it must be assigned exactly once here. attachToParent=true adds the
        // inflated layout as this FrameLayout's only content.
        binding = DataBindingUtil.inflate(inflater, R.layout.currency_button, this, true)
    }
}
