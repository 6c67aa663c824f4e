/*
 * Holds named integer constants for string entries, one value per name, with no behaviour.
 */
package bradezo.translation.library;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it.
 * A changed value only takes effect in callers that are recompiled.
 */
public final class R$string
{
    /**
     * Level1, Level2 and Level3 take three consecutive values, in the order of their numbers.
     */
    public static final int Level1 = 2131034325;
    public static final int Level2 = 2131034326;
    public static final int Level3 = 2131034327;
    public static final int arabic_label = 2131034314;
    public static final int bcolor_label = 2131034349;
    public static final int best_label = 2131034342;
    public static final int bulgarian_label = 2131034316;
    public static final int buy_label = 2131034290;
    public static final int cancel_msg = 2131034296;
    /**
     * Fields are listed by name, not by value, so neighbours here need not be neighbours in value.
     * For example, chetyre_chetyre is one above tri_tri, which is one above dva_dva.
     */
    public static final int chetyre_chetyre = 2131034352;
    public static final int chinese_label = 2131034313;
    /**
     * chinesesim_label and chinesetra_label are consecutive, and both differ from chinese_label.
     */
    public static final int chinesesim_label = 2131034328;
    public static final int chinesetra_label = 2131034329;
    public static final int choose_language_label = 2131034284;
    public static final int current_label = 2131034358;
    public static final int czech_label = 2131034317;
    public static final int danish_label = 2131034306;
    public static final int difficulty_title = 2131034324;
    public static final int dutch_label = 2131034305;
    public static final int dva_dva = 2131034350;
    /**
     * english2_label is one above english_label.
     */
    public static final int english2_label = 2131034298;
    public static final int english_label = 2131034297;
    public static final int exit_label = 2131034285;
    public static final int exit_msg = 2131034286;
    /**
     * exit_msg_coloring is a separate value from exit_msg, not next to it.
     */
    public static final int exit_msg_coloring = 2131034295;
    public static final int finish_label = 2131034347;
    public static final int finnish_label = 2131034307;
    public static final int french_label = 2131034299;
    /**
     * gallery_off_label is one below gallery_on_label.
     */
    public static final int gallery_off_label = 2131034282;
    public static final int gallery_on_label = 2131034283;
    public static final int german_label = 2131034301;
    public static final int get_more_picture = 2131034359;
    public static final int greeting_msg = 2131034322;
    public static final int hebrew_label = 2131034318;
    public static final int hindi_label = 2131034308;
    public static final int hungarian_label = 2131034319;
    public static final int img_saved = 2131034289;
    public static final int italian_label = 2131034300;
    public static final int japanese_label = 2131034309;
    public static final int korean_label = 2131034310;
    public static final int language_label = 2131034321;
    public static final int level_label = 2131034341;
    public static final int more_label = 2131034292;
    public static final int no_msg = 2131034288;
    public static final int norwegian_label = 2131034311;
    public static final int pick_a_color = 2131034293;
    public static final int play_animal_label = 2131034334;
    public static final int play_bird_label = 2131034344;
    public static final int play_butterfly_label = 2131034356;
    public static final int play_car_label = 2131034332;
    public static final int play_easter_label = 2131034345;
    public static final int play_fruit_label = 2131034336;
    public static final int play_label = 2131034348;
    public static final int play_sea_label = 2131034335;
    public static final int play_tuki_label = 2131034333;
    public static final int polish_label = 2131034320;
    public static final int portuguese_label = 2131034303;
    public static final int preview_label = 2131034355;
    public static final int puzzle_layout_text_text = 2131034360;
    public static final int pyat_pyat = 2131034353;
    public static final int rate_label = 2131034339;
    public static final int russian_label = 2131034304;
    public static final int save_label = 2131034291;
    public static final int setting_label = 2131034346;
    public static final int share_label = 2131034294;
    public static final int share_title = 2131034323;
    public static final int shest_shest = 2131034354;
    /**
     * sound_off_label is one above sound_on_label, the reverse of their listing order.
     */
    public static final int sound_off_label = 2131034338;
    public static final int sound_on_label = 2131034337;
    public static final int spanish_label = 2131034302;
    public static final int start_label = 2131034357;
    public static final int swedish_label = 2131034312;
    public static final int tapjoy_offer_msg = 2131034343;
    public static final int tri_tri = 2131034351;
    public static final int tries_label = 2131034340;
    public static final int turkish_label = 2131034315;
    /**
     * wait_msg2 is one above wait_msg.
     */
    public static final int wait_msg = 2131034330;
    public static final int wait_msg2 = 2131034331;
    public static final int yes_msg = 2131034287;
}
