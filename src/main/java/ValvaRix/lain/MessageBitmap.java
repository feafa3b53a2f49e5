/*
 * Builds a name-to-id table from every field of R.drawable by reflection when constructed, keeping
 * each field's name and int value at the same index of two parallel arrays. Then it resolves a
 * name to its id with a linear scan and decodes that resource into a Bitmap.
 */
package ValvaRix.lain;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.reflect.Field;

public class MessageBitmap {

	R.drawable bit = new R.drawable();
	private Field[] declaredFields = bit.getClass().getDeclaredFields();
	int i;
	int bitmapId[] = new int[declaredFields.length];
	String bitmapName[] = new String[declaredFields.length];
 
	public MessageBitmap() {
		
		System.out.println("bitmapName      "+bitmapName);
		final int len = declaredFields.length;
		for (int i = 0; i < len; i++) {
			bitmapName[i] = declaredFields[i].getName();
			try {
				boolean accessFlag = declaredFields[i].isAccessible();
				declaredFields[i].setAccessible(true);
				// A field whose value can't be read as an int throws IllegalArgumentException,
				// which is caught, so its name is kept with id 0.
				bitmapId[i] = declaredFields[i].getInt(bit);
				declaredFields[i].setAccessible(accessFlag);
			} catch (IllegalArgumentException ex) {
				ex.printStackTrace();
			} catch (IllegalAccessException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * The first matching name wins, and a name that matches no field returns 0.
	 */
	public int getImageId(String name) {
		int id = 0;
		for(int i = 0;i<bitmapName.length;i++){
			if(bitmapName[i].equals(name))
			{
				id = bitmapId[i];
				break;
			}
		}
		return id;
	}
	public Bitmap creatBit(String name,Resources res){
		return BitmapFactory.decodeResource(res,getImageId(name));
	}
}
