/*
 * Compares two tires, left and right, from width, profile and rim size typed into six fields.
 * onCreate loads the layout, requests a banner ad and registers the compare button, and onClick
 * does all of the work: it parses the inputs, computes each tire's overall diameter and
 * circumference in millimetres, and writes both result panels. The numeric fields are overwritten
 * on every click, so no result carries over between clicks. onBackPressed only leaves the screen
 * if Back is pressed twice within two seconds.
 */
package melbefen.tire;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class tire extends AppCompatActivity implements View.OnClickListener {

    Button btnShow;
    private TextView wynikL, wynikP;
    TextView setWynikP, setWynikL;
    EditText szerokoscL, szerokoscP, profilL, profilP, rozmiarL, rozmiarP;
    private String SL, SP, PL, PP, RL, RP, porownanieL, porownanieP;
    /**
     * The D-prefixed doubles hold the parsed inputs and the derived values, all recomputed in
     * onClick.
     */
    private double DWynikL, DWynikP, DProcentL, DProcentP, DRoznica, DSL, DSP, DPL, DPP, DRL, DRP, DWynikSL, DWynikSP;
    /**
     * Set by the first Back press and cleared again by a delayed task 2000 ms later.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tire);
        MobileAds.initialize( getApplicationContext(),  "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        btnShow = findViewById(R.id.porownaj);
        // onClick never checks which view was clicked, so every view given this listener runs the
        // same comparison.
        btnShow.setOnClickListener(this);

        setWynikL = findViewById(R.id.wynikL);
        setWynikP = findViewById(R.id.wynikP);

    }


    @Override
    public void onClick(View view) {

    szerokoscL = findViewById(R.id.szerokoscL);

            // Empty text, or text that is not a number (such as a lone "."), becomes 0.
            SL = szerokoscL.getText().toString();
            if(SL.isEmpty()) {
                DSL = 0d;
            }
            else {
                try {
                    DSL = Double.parseDouble(SL);
                }
                catch (NumberFormatException e) {
                    DSL = 0d;
                }
            }


        // Each of the remaining five fields follows the same rule as the left width: empty or
        // unparsable text becomes 0.
        szerokoscP = findViewById(R.id.szerokoscP);

            SP = szerokoscP.getText().toString();
            if(SP.isEmpty()) {
                DSP = 0d;
            }
            else {
                try {
                    DSP = Double.parseDouble(SP);
                }
                catch (NumberFormatException e) {
                    DSP = 0d;
                }
            }

            profilL = findViewById(R.id.profilL);

            PL = profilL.getText().toString();
            if(PL.isEmpty()) {
                DPL = 0d;
            }
            else {
                try {
                    DPL = Double.parseDouble(PL);
                }
                catch (NumberFormatException e) {
                    DPL = 0d;
                }
            }

            profilP = findViewById(R.id.profilP);

            PP = profilP.getText().toString();
            if(PP.isEmpty()) {
                DPP = 0d;
            }
            else {
                try {
                    DPP = Double.parseDouble(PP);
                }
                catch (NumberFormatException e) {
                    DPP = 0d;
                }
            }

            rozmiarL = findViewById(R.id.rozmiarL);

            RL = rozmiarL.getText().toString();
            if(RL.isEmpty()) {
                DRL = 0d;
            }
            else {
                try {
                    DRL = Double.parseDouble(RL);
                }
                catch (NumberFormatException e) {
                    DRL = 0d;
                }
            }

            rozmiarP = findViewById(R.id.rozmiarP);

            RP = rozmiarP.getText().toString();
            if(RP.isEmpty()) {
                DRP = 0d;
            }
            else {
                try {
                    DRP = Double.parseDouble(RP);
                }
                catch (NumberFormatException e) {
                    DRP = 0d;
                }
            }

//obliczenia
        DWynikL = (DSL / 100) * DPL;
        // Diameter is two sidewalls plus the rim converted from inches to millimetres. For 205/55
        // R16, the sidewall is 205/100·55 = 112.75, doubled is 225.5, and the rim is 16·2.54·10 =
        // 406.4, giving 631.9 mm.
        DWynikL = ((DWynikL * 2) + ((DRL * 2.54) * 10));
        // This string is not rounded, unlike the other printed values.
        String wynikL = Double.toString(DWynikL);

        DWynikP = (DSP / 100) * DPP;
        DWynikP = ((DWynikP * 2) + ((DRP * 2.54) * 10));
        String wynikP = Double.toString(DWynikP);

        // (d/2)·2·3.14 is π·d with π taken as 3.14. Multiplying by 10, rounding and dividing by 10
        // keeps one decimal: 631.9·3.14 = 1984.166 becomes 1984.2.
        DWynikSL = ((DWynikL / 2) * 2 * 3.14);
        DWynikSL = DWynikSL * 10;
        DWynikSL = Math.round(DWynikSL);
        DWynikSL = DWynikSL/10;

        DWynikSP = ((DWynikP / 2) * 2 * 3.14);
        DWynikSP = DWynikSP * 10;
        DWynikSP = Math.round(DWynikSP);
        DWynikSP = DWynikSP/10;

//porownanie srednic oraz wyasnienie
    if (DWynikL >= DWynikP){
        porownanieL = getString(R.string.wieksza);
        DRoznica = DWynikL - DWynikP;
    DRoznica = DRoznica * 10;
    DRoznica = Math.round(DRoznica);
        DRoznica = DRoznica/10;
        DProcentL = DWynikL - DWynikP;
    DProcentL = (DProcentL / DWynikP) * 100;
    DProcentL = DProcentL * 100;
    DProcentL = Math.round(DProcentL);
    DProcentL = DProcentL/100;
       }
    else {
        // Left 631.9 and right 652.4 (205/60 R16) give a difference of 20.5 mm and 20.5/631.9·100
        // ≈ 3.244, shown as 3.24%.
        porownanieL = getString(R.string.mniejsza);
        DRoznica = DWynikP - DWynikL;
        DRoznica = DRoznica * 10;
        DRoznica = Math.round(DRoznica);
        DRoznica = DRoznica/10;
        DProcentL = DWynikP - DWynikL;
        DProcentL = (DProcentL / DWynikL) * 100;
        DProcentL = DProcentL * 100;
        DProcentL = Math.round(DProcentL);
        DProcentL = DProcentL/100;
    }
    // The right label mirrors the left one. On a tie, both labels are first set to the "larger"
    // string.
    if (DWynikL <= DWynikP) {
        porownanieP = getString(R.string.wieksza);
    }
    else {
        porownanieP = getString(R.string.mniejsza);
    }


        // This tie check must come after both labels are set, so that it overrides them with the
        // "equal" text.
        if (DWynikL == DWynikP) {
            porownanieL = getString(R.string.rowna);
        porownanieP = getString(R.string.rowna);
        }

    // Both panels print the same difference and percentage. Only the diameter, the label and the
    // circumference differ between sides.
    setWynikL.setText (wynikL+" "+getString(R.string.mm) + "\n" + getString(R.string.srednica) + " " + porownanieL + "\n" +getString(R.string.o) + " " + DRoznica + " mm - " + DProcentL + "%" +"\n\n" + getString(R.string.obwod) + " " + DWynikSL + " mm");
    setWynikP.setText (wynikP+" "+getString(R.string.mm) + "\n"  + getString(R.string.srednica) + " " + porownanieP + "\n" +getString(R.string.o) + " " + DRoznica + " mm - " + DProcentL + "%" +"\n\n" + getString(R.string.obwod) + " " + DWynikSP + " mm");

    }
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.cofnij, Toast.LENGTH_SHORT).show();


        // Posts the reset to the main thread. A second press before it runs reaches
        // super.onBackPressed.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }
}
