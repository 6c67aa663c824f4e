/*
 * Applies a choice from the language dialog by swapping the shared picture and sound id arrays. It
 * then saves the index under "Language", reloads picture 0 and clears dialogOpen.
 */
package bradezo.coloring.finger.alphabet;

import android.content.DialogInterface;

class LanguageChoiceListener
  implements DialogInterface.OnClickListener
{
  LanguageChoiceListener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // An index outside 0 to 4 changes neither array, but it is still saved and still triggers the
    // reload below.
    switch (paramInt)
    {
    default:
    	break;
    case 0:
      MainColoring.currentPictures = MainColoring.defaultPictureIds;
      choose_book.soundIds = choose_book.defaultSoundIds;
      break;
    // Choice 1 keeps the default pictures and only switches the sounds.
    case 1:
        MainColoring.currentPictures = MainColoring.defaultPictureIds;
        choose_book.soundIds = choose_book.soundIdsSet1;
        break;
    case 2:
      MainColoring.currentPictures = MainColoring.pictureIdsSet2;
      choose_book.soundIds = choose_book.soundIdsSet2;
      break;
    case 3:
      MainColoring.currentPictures = MainColoring.pictureIdsSet3;
      choose_book.soundIds = choose_book.soundIdsSet3;
      break;
    case 4:
      MainColoring.currentPictures = MainColoring.pictureIdsSet4;
      choose_book.soundIds = choose_book.soundIdsSet4;
      break;
    }
    // The choice is saved so it can be restored later. After that, picture 0 is reloaded and the
    // buttons may open their dialogs again.
    coloring.prefsEditor.putInt("Language", paramInt);
    // commit writes synchronously, so the value is stored before the picture reloads.
    coloring.prefsEditor.commit();
    // Index 0 shows the first picture of the set chosen above.
    MainColoring.loadPicture(0);
    MainColoring.dialogOpen = false;
  }
}
