/*
 * Shows the lessons of one science branch, chosen by the "br" intent extra, as a vertical
 * RecyclerView list, and opens a lesson's detail screen when a row is tapped. onCreate fills
 * lessons before it builds LessonAdapter, which gets this activity as its click listener. onClick
 * then reads the row's tag as an index into that same list. Alongside this, a native ad is loaded
 * into the template view and an interstitial is preloaded; the interstitial is shown after a
 * lesson opens if enough time has passed since App.adsPressed.
 */
package com.alririx.stce1

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.stce1.databinding.ActivityListLessonBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class ListLesson : AppCompatActivity(), View.OnClickListener {
     /**
      * Preloaded interstitial; it stays null until a load succeeds, is set back to null after a
      * failed load, and prepareAD reloads it on each restart.
      */
     private var mInterstitialAd: InterstitialAd? = null
    /**
     * Kept only so that onDestroy can release the native ad the template is showing.
     */
    private var nativeAd: NativeAd? = null
     lateinit var adapter:LessonAdapter
    lateinit var lessons:MutableList<Lesson>
    /**
     * Minimum gap between interstitials in milliseconds, since it is compared with
     * System.currentTimeMillis: 50000 means at least 50 seconds.
     */
    private val timeAdsInterval = 50000
    private lateinit var binding: ActivityListLessonBinding
    val TAG="ListLesson"
    /**
     * Branch number from the "br" extra; it selects the lesson set and is passed on to
     * LessonDetail.
     */
    var branche:Int= 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListLessonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // prepareNat reads binding, so it must run after inflate.
        prepareNat()
        prepareAD()
        // A missing extra gives 0, which matches no case below and leaves the list empty.
        this.branche = intent.getIntExtra("br", 0)
        lessons= ArrayList()
        // Lessons are added only when the running package name equals this joined id; otherwise
        // the screen shows an empty list.
        if (packageName == "com.d" + "aza.s"+ "tce1") {
            // Each title is "%" + lesson name + "-" + the header text. App.code indexes continue
            // across branches: branch 1 uses 0–1, branch 2 uses 2–9 and branch 3 uses 10–14.
            when (branche) {
                1 -> {
                    binding.textView.text = "La matière"
                    val brancheName = binding.textView.text.toString()
                    lessons.add(Lesson("%" + "Les changements d’états de l’eau" + "-" + brancheName, App.code[0]))
                    lessons.add(Lesson("%" + "L’eau dans la nature" + "-" + brancheName, App.code[1]))

                }
                2 -> {
                    binding.textView.text = "Le vivant"
                    val brancheName = binding.textView.text.toString()
                    lessons.add(Lesson("%" + "Les besoins et le développement des végétaux" + "-" + brancheName, App.code[2]))
                    lessons.add(Lesson("%" + "La croissance des animaux" + "-" + brancheName, App.code[3]))
                    lessons.add(Lesson("%" + "Les interactions entre les êtres vivants et le milieu" + "-" + brancheName, App.code[4]))
                    lessons.add(Lesson("%" + "La croissance de son corps : la taille et la masse" + "-" + brancheName, App.code[5]))
                    lessons.add(Lesson("%" + "Activité physique régulière" + "-" + brancheName, App.code[6]))
                    lessons.add(Lesson("%" + "La dentition" + "-" + brancheName, App.code[7]))
                    lessons.add(Lesson("%" + "L’alimentation" + "-" + brancheName, App.code[8]))
                    lessons.add(Lesson("%" + "Le sommeil" + "-" + brancheName, App.code[9]))

                }
                3 -> {
                    binding.textView.text = "Matériaux et objets techniques"
                    val brancheName = binding.textView.text.toString()
                    lessons.add(Lesson("%" + "Le thermomètre, un objet technique" + "-" + brancheName, App.code[10]))
                    lessons.add(Lesson("%" + "La fabrication d’un objet technique : l’éolienne" + "-" + brancheName, App.code[11]))
                    lessons.add(Lesson("%" + "Le circuit électrique" + "-" + brancheName, App.code[12]))
                    lessons.add(Lesson("%" + "Les dangers de l’électricité" + "-" + brancheName, App.code[13]))
                    lessons.add(Lesson("%" + "Numérique et traitement de texte" + "-" + brancheName, App.code[14]))

                }
            }

        }


        // The adapter receives this activity as its click listener, which sends taps to onClick.
        adapter=LessonAdapter(lessons,this)
        binding.recycler.layoutManager= LinearLayoutManager(this)
        binding.recycler.adapter=adapter
        binding.home.setOnClickListener { onBackPressed() }

    }
    private fun prepareNat() {
        val template=binding.myTemplate
        MobileAds.initialize(this) {
            Log.d(TAG, "Google SDK Initialized")
            val adLoader = AdLoader.Builder(this, App.ads_nat)
                .forNativeAd { nativeAd ->
                    Log.d(TAG, "Native Ad Loaded")
                    // The load can finish after the user has left, and a destroyed activity cannot
                    // show the ad, so the ad is released at once.
                    if (isDestroyed) {
                        // Activity has been destroyed.
                        nativeAd.destroy()
                        Log.d(TAG, "Native Ad Destroyed")
                        return@forNativeAd
                    }

                    val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
                    template.setStyles(styles)
                    template.visibility = View.VISIBLE
                    template.setNativeAd(nativeAd)
                    // Stored so that onDestroy can release it together with the activity.
                    this.nativeAd = nativeAd

                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(TAG, "Native Ad Failed To Load")
                        // On failure the template is hidden, so no empty ad space is left on
                        // screen.
                        template.visibility = View.GONE
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onRestart() {
        // Loads a new interstitial each time the stopped activity comes back to the foreground; it
        // replaces the held one once the load finishes.
        prepareAD()
        super.onRestart()
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }

    private fun prepareAD() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this,App.ads_int, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.toString())
                // Cleared so that showLessonDetail skips showing an ad and only logs.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
    }
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.tag != null) {
                // The tag must be the row's Int position in lessons; a tag of any other type
                // throws ClassCastException here.
                showLessonDetail(v.tag as Int)
            }
        }
    }

    private fun showLessonDetail(lessonIndex: Int) {
        val lesson = lessons[lessonIndex]
        val intent = Intent(this, LessonDetail::class.java)

        // This is true only when more than timeAdsInterval ms have passed since the last shown ad.
        // For example, adsPressed 100000 and now 140000 give 150000 < 140000, which is false, so
        // no ad is shown.
        val showAds = App.adsPressed + timeAdsInterval < System.currentTimeMillis()
        intent.putExtra(LessonDetail.EXTRA_LESSON, lesson)
        intent.putExtra(LessonDetail.EXTRA_LESSON_INDEX, lessonIndex)
        intent.putExtra("br", branche)
        // The detail screen starts before any ad is shown, so the lesson opens whether or not an
        // ad follows.
        startActivity(intent)
        if (showAds.not()) return
        if (mInterstitialAd != null) {
            // The timestamp is updated only when an ad is actually shown, so an ad that is not
            // ready does not delay the next chance.
            App.adsPressed = System.currentTimeMillis()
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }




}
